/*
 * Starts sign-in requests through AuthHelperFragment on a set-up CommonActivity, then ends them
 * with PlayServicesSignIn's signIn or cancel, and checks the nativeOnAuthResult call that reaches
 * Engine. Only one request may be pending at a time, so the @After calls signOut to clear it
 * between tests. As the refusal test shows, signOut alone is enough to let a new request through.
 */
package com.brararia.google.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brararia.engine.Engine;
import com.brararia.hosts.PlayServicesSignIn;
import com.brararia.sige.CommonActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthHelperFragmentTest {
  private static final String WEB_CLIENT_ID = "1000-web.apps.googleusercontent.com";
  private CommonActivity activity;

  @Before
  public void start() {
    Engine.reset();
    activity = Robolectric.buildActivity(CommonActivity.class).setup().get();
    PlayServicesSignIn.install(activity);
  }

  @After
  public void signOut() {
    AuthHelperFragment.signOut();
  }

  private boolean request(String webClientId) {
    // Only the web client id varies between tests. The boolean result tells whether a request was
    // started, and idling runs the work it queued.
    boolean made = AuthHelperFragment.makeRequest(activity, webClientId, true, false, true, true, false, null, new String[0]);
    shadowOf(Looper.getMainLooper()).idle();
    return made;
  }

  @Test
  public void signedInAccountReachesTheEngine() {
    assertTrue(request(WEB_CLIENT_ID));
    PlayServicesSignIn.signIn(activity);
    shadowOf(Looper.getMainLooper()).idle();
    // Status 0 is followed by the server auth code, email and id token, separated by single
    // spaces.
    assertEquals(List.of("nativeOnAuthResult 0 " + PlayServicesSignIn.SERVER_AUTH_CODE + " " + PlayServicesSignIn.EMAIL
        + " " + PlayServicesSignIn.ID_TOKEN), Engine.calls());
  }

  @Test
  public void cancelledSignInEndsWithTheCancelStatus() {
    assertTrue(request(WEB_CLIENT_ID));
    PlayServicesSignIn.cancel(activity);
    shadowOf(Looper.getMainLooper()).idle();
    // Cancelling reports 12501 with three empty fields, which is why the string ends in three
    // spaces.
    assertEquals(List.of("nativeOnAuthResult 12501   "), Engine.calls());
  }

  @Test
  public void secondRequestWhileOneIsPendingIsRefused() {
    assertTrue(request(WEB_CLIENT_ID));
    assertFalse(request(WEB_CLIENT_ID));
    AuthHelperFragment.signOut();
    assertTrue(request(WEB_CLIENT_ID));
  }

  @Test
  public void authCodeWithoutWebClientIdIsInvalid() {
    // An empty web client id is refused before any activity is started for a result and before
    // Engine hears anything.
    assertFalse(request(""));
    assertNull(shadowOf(activity).getNextStartedActivityForResult());
    assertEquals(List.of(), Engine.calls());
  }
}
