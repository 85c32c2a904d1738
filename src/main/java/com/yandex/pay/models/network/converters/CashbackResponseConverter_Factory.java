/*
 * Supplies CashbackResponseConverter objects through Dagger's Factory interface; since there are
 * no dependencies, each get() constructs a new converter.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashbackResponseConverter_Factory implements Factory<CashbackResponseConverter> {
  @Override
  public CashbackResponseConverter get() {
    return newInstance();
  }

  public static CashbackResponseConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CashbackResponseConverter newInstance() {
    return new CashbackResponseConverter();
  }

  // Lazy holder idiom: the single factory is built when create() first reads INSTANCE.
  private static final class InstanceHolder {
    private static final CashbackResponseConverter_Factory INSTANCE = new CashbackResponseConverter_Factory();
  }
}
