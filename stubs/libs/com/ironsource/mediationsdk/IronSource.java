// Stands in for the ironSource mediation SDK (7.x API; no registry serves it) and the ad network
// behind it, which fills every request at once: init succeeds; a rewarded video is available
// from init on; loadInterstitial makes an interstitial ready; a show opens the ad, rewards a
// rewarded video with the app's placement, and closes it. Each event reaches the listener the
// app set, posted to the main thread.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.EnumSet;
import java.util.Set;

public class IronSource {
  public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL }

  // The app's rewarded video placement, as configured on the ad network.
  private static final Placement PLACEMENT = new Placement("DefaultRewardedVideo", "Virtual Item", 1);
  private static final int NO_ADS_TO_SHOW = 509;
  private static final int NOT_INITIALIZED = 508;

  private static RewardedVideoListener rewardedVideoListener;
  private static InterstitialListener interstitialListener;
  private static final Set<AD_UNIT> units = EnumSet.noneOf(AD_UNIT.class);
  private static boolean interstitialReady;

  public static void setRewardedVideoListener(RewardedVideoListener listener) {
    rewardedVideoListener = listener;
  }

  public static void setInterstitialListener(InterstitialListener listener) {
    interstitialListener = listener;
  }

  public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    for (AD_UNIT unit : adUnits) {
      units.add(unit);
      if (unit == AD_UNIT.REWARDED_VIDEO) {
        RewardedVideoListener listener = rewardedVideoListener;
        post(() -> listener.onRewardedVideoAvailabilityChanged(true));
      }
    }
  }

  public static boolean isRewardedVideoAvailable() {
    return units.contains(AD_UNIT.REWARDED_VIDEO);
  }

  public static void showRewardedVideo() {
    RewardedVideoListener listener = rewardedVideoListener;
    if (!isRewardedVideoAvailable()) {
      post(() -> listener.onRewardedVideoAdShowFailed(new IronSourceError(NO_ADS_TO_SHOW, "No ads to show")));
      return;
    }
    post(() -> {
      listener.onRewardedVideoAdOpened();
      listener.onRewardedVideoAdRewarded(PLACEMENT);
      listener.onRewardedVideoAdClosed();
    });
  }

  public static void loadInterstitial() {
    InterstitialListener listener = interstitialListener;
    if (!units.contains(AD_UNIT.INTERSTITIAL)) {
      post(() -> listener.onInterstitialAdLoadFailed(new IronSourceError(NOT_INITIALIZED, "Interstitial not initialized")));
      return;
    }
    interstitialReady = true;
    post(listener::onInterstitialAdReady);
  }

  public static void showInterstitial() {
    InterstitialListener listener = interstitialListener;
    if (!interstitialReady) {
      post(() -> listener.onInterstitialAdShowFailed(new IronSourceError(NO_ADS_TO_SHOW, "No ads to show")));
      return;
    }
    interstitialReady = false;
    post(() -> {
      listener.onInterstitialAdOpened();
      listener.onInterstitialAdShowSucceeded();
      listener.onInterstitialAdClosed();
    });
  }

  // The stand-in network keeps no per-activity state.
  public static void onResume(Activity activity) {
  }

  public static void onPause(Activity activity) {
  }

  private static void post(Runnable event) {
    new Handler(Looper.getMainLooper()).post(event);
  }
}
