/*
 * Provides CartTotalConverter objects through Dagger's Factory interface; with no dependencies,
 * get() returns a newly constructed converter each call.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartTotalConverter_Factory implements Factory<CartTotalConverter> {
  @Override
  public CartTotalConverter get() {
    return newInstance();
  }

  public static CartTotalConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CartTotalConverter newInstance() {
    return new CartTotalConverter();
  }

  // The JVM initialises this class once, on first use, which creates the one shared factory.
  private static final class InstanceHolder {
    private static final CartTotalConverter_Factory INSTANCE = new CartTotalConverter_Factory();
  }
}
