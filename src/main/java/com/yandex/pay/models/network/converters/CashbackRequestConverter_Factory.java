/*
 * Supplies CashbackRequestConverter objects through Dagger's Factory interface; the converter
 * needs no constructor arguments, so every get() builds a fresh instance.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashbackRequestConverter_Factory implements Factory<CashbackRequestConverter> {
  @Override
  public CashbackRequestConverter get() {
    return newInstance();
  }

  public static CashbackRequestConverter_Factory create() {
    // Returns the shared factory from InstanceHolder instead of creating a new factory per call.
    return InstanceHolder.INSTANCE;
  }

  public static CashbackRequestConverter newInstance() {
    return new CashbackRequestConverter();
  }

  private static final class InstanceHolder {
    private static final CashbackRequestConverter_Factory INSTANCE = new CashbackRequestConverter_Factory();
  }
}
