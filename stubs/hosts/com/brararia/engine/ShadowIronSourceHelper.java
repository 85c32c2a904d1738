package com.brararia.engine;

import com.brararia.ad.IronSource.IronSourceHelper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the engine's natives of IronSourceHelper: records each call in {@link Engine}. */
@Implements(IronSourceHelper.class)
public class ShadowIronSourceHelper {
  @Implementation
  protected static void setFullScreenAd(boolean start) {
    Engine.record("setFullScreenAd", start);
  }

  @Implementation
  protected static void gotPoints(String currency, int ammount) {
    Engine.record("gotPoints", currency, ammount);
  }
}
