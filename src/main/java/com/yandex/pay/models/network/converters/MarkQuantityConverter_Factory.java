/*
 * Produces MarkQuantityConverter objects through Dagger's Factory interface; with no constructor
 * arguments needed, each get() call builds a fresh converter.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarkQuantityConverter_Factory implements Factory<MarkQuantityConverter> {
  @Override
  public MarkQuantityConverter get() {
    return newInstance();
  }

  public static MarkQuantityConverter_Factory create() {
    // Returns the single factory that InstanceHolder creates on first use.
    return InstanceHolder.INSTANCE;
  }

  public static MarkQuantityConverter newInstance() {
    return new MarkQuantityConverter();
  }

  private static final class InstanceHolder {
    private static final MarkQuantityConverter_Factory INSTANCE = new MarkQuantityConverter_Factory();
  }
}
