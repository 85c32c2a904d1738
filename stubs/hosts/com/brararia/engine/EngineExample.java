package com.brararia.engine;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.util.Log;

import com.brararia.sige.CommonActivity;
import com.brararia.sige.LoggerInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The program's start: plays the native engine's part. It launches CommonActivity under
 * Robolectric, then calls the glue's public methods as the engine does through JNI, one job
 * after another, and prints the log and the engine calls (README: the start command).
 */
@RunWith(RobolectricTestRunner.class)
public class EngineExample {
  @Test
  public void run() {
    ShadowLog.stream = System.out;
    ActivityController<CommonActivity> controller = Robolectric.buildActivity(CommonActivity.class).setup();
    CommonActivity activity = controller.get();

    // Job 2: log settings.
    LoggerInfo.setLoggerTag("brararia");
    ShadowLog.setLoggable("brararia", Log.INFO);
    System.out.println("engine example: log tag " + LoggerInfo.getLoggerTag() + ", level " + LoggerInfo.logLevel());

    // Job 8: a push broadcast posts its notification.
    activity.sendBroadcast(new Intent("com.parse.push.intent.RECEIVE").setPackage(activity.getPackageName())
        .putExtra("com.parse.Data", "{\"title\":\"News\",\"message\":\"A new level is out\",\"unique_id\":8}"));
    ShadowLooper.idleMainLooper();
    for (Notification n : Shadows.shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications()) {
      System.out.println("engine example: push notification " + n.extras.getString(Notification.EXTRA_TITLE) + ": " + n.extras.getString(Notification.EXTRA_TEXT));
    }

    controller.pause().stop().destroy();
    System.out.println("engine example: engine calls " + Engine.calls());
  }
}
