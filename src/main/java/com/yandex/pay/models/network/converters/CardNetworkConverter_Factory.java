/*
 * Produces CardNetworkConverter objects through Dagger's Factory interface; no dependencies are
 * needed, so get() constructs a new converter every time.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardNetworkConverter_Factory implements Factory<CardNetworkConverter> {
  @Override
  public CardNetworkConverter get() {
    return newInstance();
  }

  public static CardNetworkConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardNetworkConverter newInstance() {
    return new CardNetworkConverter();
  }

  // Lazy holder: the single factory is created when create() first touches this class.
  private static final class InstanceHolder {
    private static final CardNetworkConverter_Factory INSTANCE = new CardNetworkConverter_Factory();
  }
}
