// Stands in for the ironSource SDK's RewardedVideoListener (not served by any registry): the
// rewarded video callbacks the SDK stand-in (../IronSource.java) calls.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;

public interface RewardedVideoListener {
  void onRewardedVideoAdOpened();

  void onRewardedVideoAdClosed();

  void onRewardedVideoAvailabilityChanged(boolean available);

  void onRewardedVideoAdRewarded(Placement placement);

  void onRewardedVideoAdShowFailed(IronSourceError error);

  void onRewardedVideoAdClicked(Placement placement);

  void onRewardedVideoAdStarted();

  void onRewardedVideoAdEnded();
}
