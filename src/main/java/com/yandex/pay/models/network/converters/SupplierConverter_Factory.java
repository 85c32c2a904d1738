/*
 * Supplies SupplierConverter objects through Dagger's Factory interface; the converter has no
 * dependencies, so get() creates a new one each call.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupplierConverter_Factory implements Factory<SupplierConverter> {
  @Override
  public SupplierConverter get() {
    return newInstance();
  }

  public static SupplierConverter_Factory create() {
    // Returns the shared factory that InstanceHolder builds on first use.
    return InstanceHolder.INSTANCE;
  }

  public static SupplierConverter newInstance() {
    return new SupplierConverter();
  }

  private static final class InstanceHolder {
    private static final SupplierConverter_Factory INSTANCE = new SupplierConverter_Factory();
  }
}
