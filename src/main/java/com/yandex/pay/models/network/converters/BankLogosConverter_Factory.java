/*
 * Provides BankLogosConverter objects through Dagger's Factory interface; with no dependencies,
 * each get() returns a newly constructed converter.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankLogosConverter_Factory implements Factory<BankLogosConverter> {
  @Override
  public BankLogosConverter get() {
    return newInstance();
  }

  public static BankLogosConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BankLogosConverter newInstance() {
    return new BankLogosConverter();
  }

  // The JVM initialises this holder only on its first use, which creates exactly one shared
  // factory.
  private static final class InstanceHolder {
    private static final BankLogosConverter_Factory INSTANCE = new BankLogosConverter_Factory();
  }
}
