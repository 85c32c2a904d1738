/*
 * Drives the ad helper of a fully set-up CommonActivity and checks the calls it makes to Engine.
 * setup takes a JSON config that must hold app_id, and addAdvertisement registers a named ad from
 * JSON. cache, show and contentAvailable then act on that name, and each main-looper idle runs the
 * queued work before the next check. Engine.reset in the @Before clears the recorded calls, so
 * each test compares only its own.
 */
package com.brararia.ad.IronSource;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.brararia.engine.Engine;
import com.brararia.sige.CommonActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IronSourceHelperTest {
  /**
   * Rewarded ad config: its currency and ammount come back to Engine as "gotPoints coins 50" once
   * the video is shown.
   */
  private static final String VIDEO = "{\"revardedVideo\": true, \"currency\": \"coins\", \"ammount\": 50}";

  private IronSourceHelper ads;

  @Before
  public void start() {
    Engine.reset();
    ads = Robolectric.buildActivity(CommonActivity.class).setup().get().getIronSourceHelper();
  }

  @Test
  public void showsRewardedVideoAndInterstitial() {
    assertTrue(ads.setup("{\"app_id\": \"app\"}"));
    assertTrue(ads.addAdvertisement("video", VIDEO));
    assertTrue(ads.addAdvertisement("interstitial", "{}"));
    ads.cache("video");
    ads.cache("interstitial");
    // Idling runs what cache queued on the main looper, so availability is checked only after
    // caching has run.
    shadowOf(getMainLooper()).idle();
    assertTrue(ads.contentAvailable("video"));
    assertTrue(ads.contentAvailable("interstitial"));

    ads.show("video");
    shadowOf(getMainLooper()).idle();
    ads.show("interstitial");
    shadowOf(getMainLooper()).idle();
    // The rewarded show puts its reward between setFullScreenAd true and false; the interstitial
    // adds only that pair, with no gotPoints.
    assertEquals(Arrays.asList("setFullScreenAd true", "gotPoints coins 50", "setFullScreenAd false",
        "setFullScreenAd true", "setFullScreenAd false"), Engine.calls());
    // Showing uses up the cached interstitial, so it stays unavailable until it is cached again.
    assertFalse(ads.contentAvailable("interstitial"));
  }

  @Test
  public void adNeverAddedIsIgnored() {
    // Video is never added here, so cache and show do nothing and Engine records no call.
    ads.setup("{\"app_id\": \"app\"}");
    ads.cache("video");
    ads.show("video");
    shadowOf(getMainLooper()).idle();
    assertFalse(ads.contentAvailable("video"));
    assertEquals(Collections.emptyList(), Engine.calls());
  }

  @Test
  public void showBeforeSetupIsIgnored() {
    assertTrue(ads.addAdvertisement("video", VIDEO));
    ads.cache("video");
    ads.show("video");
    shadowOf(getMainLooper()).idle();
    assertFalse(ads.contentAvailable("video"));
    assertEquals(Collections.emptyList(), Engine.calls());
  }

  @Test
  public void invalidJsonIsRefused() {
    // Malformed JSON and a config without app_id are both refused, as is a truncated ad config.
    assertFalse(ads.setup("{app_id"));
    assertFalse(ads.setup("{}"));
    assertFalse(ads.addAdvertisement("video", "{\"revardedVideo\": true,"));
  }
}
