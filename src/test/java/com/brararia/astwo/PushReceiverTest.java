/*
 * Sends push broadcasts to a set-up CommonActivity and reads back the notifications they post,
 * checking the title, text, notification id and the intent a tap opens. JUnit builds a new
 * instance of the class for each test, and the fields are set at construction, so each test gets
 * its own activity.
 */
package com.brararia.astwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.brararia.sige.CommonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {
  private final CommonActivity activity = Robolectric.buildActivity(CommonActivity.class).setup().get();
  private final ShadowNotificationManager notifications = shadowOf(activity.getSystemService(NotificationManager.class));

  /**
   * The broadcast targets the app's own package so that its receiver gets it. The payload travels
   * as JSON in the com.parse.Data extra, and idling the main looper delivers it before the caller
   * looks.
   */
  private void push(String action, String data) {
    activity.sendBroadcast(new Intent(action).setPackage(activity.getPackageName()).putExtra("com.parse.Data", data));
    ShadowLooper.idleMainLooper();
  }

  @Test
  public void postsANotificationThatOpensTheGame() {
    // unique_id 5 becomes the notification id that is read back below.
    push("com.parse.push.intent.RECEIVE", "{\"title\":\"News\",\"message\":\"A new level\",\"unique_id\":5}");
    Notification n = notifications.getNotification(5);
    assertEquals("News", n.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("A new level", n.extras.getString(Notification.EXTRA_TEXT));
    Intent open = shadowOf(n.contentIntent).getSavedIntent();
    assertEquals(CommonActivity.class.getName(), open.getComponent().getClassName());
  }

  @Test
  public void withoutATitleUsesTheAppLabel() {
    push("com.parse.push.intent.RECEIVE", "{\"message\":\"A new level\"}");
    // With no unique_id the notification is posted under id 0, and the title falls back to the app
    // label.
    assertEquals("Brararia", notifications.getNotification(0).extras.getString(Notification.EXTRA_TITLE));
  }

  @Test
  public void postsNothingWithoutAMessageOrForAnotherAction() {
    push("com.parse.push.intent.RECEIVE", "{\"title\":\"News\"}");
    // This other action is handed straight to a new receiver, skipping broadcast delivery; neither
    // it nor the push without a message posts anything.
    new PushReceiver().onReceive(activity, new Intent("com.example.OTHER").putExtra("com.parse.Data", "{\"message\":\"A new level\"}"));
    assertTrue(notifications.getAllNotifications().isEmpty());
  }
}
