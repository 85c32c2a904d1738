package com.android.server;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Stand-in for Android's running of activities started for a result, which Robolectric only
 * records: open() runs the activity the caller started last, as the foreground screen; view()
 * waits for a view the user taps, tap() taps it; loadedUrl() waits for the page a web view is
 * given; pass() lets time pass; finish() waits until the started activity has finished and hands
 * its result back to the caller.
 */
public final class ActivityHost {
  private ActivityHost() {
  }

  public static <T extends Activity> ActivityController<T> open(Activity caller, Class<T> activityClass) {
    shadowOf(Looper.getMainLooper()).idle();
    ShadowActivity.IntentForResult started = shadowOf(caller).peekNextStartedActivityForResult();
    if (started == null || !activityClass.getName().equals(started.intent.getComponent().getClassName()))
      throw new IllegalStateException("no " + activityClass.getSimpleName() + " started: " + (started == null ? null : started.intent));
    return Robolectric.buildActivity(activityClass, started.intent).setup();
  }

  /** Waits up to timeoutMillis for the view to show on the activity, enabled: the user can tap it then. */
  public static View view(Activity activity, int id, long timeoutMillis) {
    long end = System.currentTimeMillis() + timeoutMillis;
    for (View view = null; ; view = activity.findViewById(id)) {
      if (view != null && view.isShown() && view.isEnabled())
        return view;
      if (System.currentTimeMillis() > end)
        throw new IllegalStateException("no view " + activity.getResources().getResourceEntryName(id) + " to tap");
      pass();
    }
  }

  /** The user taps the view: the tap reaches the view, or the first view inside it that takes taps. */
  public static void tap(View view) {
    tapped(view).performClick();
  }

  private static View tapped(View view) {
    if (view.hasOnClickListeners() || !(view instanceof ViewGroup))
      return view;
    for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
      View inside = tapped(((ViewGroup) view).getChildAt(i));
      if (inside.hasOnClickListeners())
        return inside;
    }
    return view;
  }

  /** Waits up to timeoutMillis for the web view to be given an address (web screens render an empty one first), and answers it. */
  public static String loadedUrl(WebView page, long timeoutMillis) {
    long end = System.currentTimeMillis() + timeoutMillis;
    for (String url = null; ; url = shadowOf(page).getLastLoadedUrl()) {
      if (url != null && !url.isEmpty())
        return url;
      if (System.currentTimeMillis() > end)
        throw new IllegalStateException("no page loaded in the web view");
      pass();
    }
  }

  /**
   * Waits up to timeoutMillis for the started activity to finish (it works on its own threads, and
   * the main looper's clock runs along) and answers the caller with its result.
   */
  public static void finish(Activity caller, ActivityController<? extends Activity> started, long timeoutMillis) {
    long end = System.currentTimeMillis() + timeoutMillis;
    Activity activity = started.get();
    while (!activity.isFinishing()) {
      if (System.currentTimeMillis() > end)
        throw new IllegalStateException(activity.getClass().getSimpleName() + " did not finish");
      pass();
    }
    ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
    shadowOf(caller).receiveResult(request.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
    started.pause().stop().destroy();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** 20 ms pass, on the main looper's clock too. */
  public static void pass() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    try {
      Thread.sleep(20);
    } catch (InterruptedException e) {
      throw new IllegalStateException(e);
    }
  }
}
