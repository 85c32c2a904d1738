/*
 * Supplies BillingContactConverter objects to Dagger through its Factory interface; the converter
 * takes no constructor arguments, so get() builds a fresh one each call.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingContactConverter_Factory implements Factory<BillingContactConverter> {
  @Override
  public BillingContactConverter get() {
    return newInstance();
  }

  public static BillingContactConverter_Factory create() {
    // Returns the shared factory from InstanceHolder instead of allocating a new one per request.
    return InstanceHolder.INSTANCE;
  }

  public static BillingContactConverter newInstance() {
    return new BillingContactConverter();
  }

  private static final class InstanceHolder {
    private static final BillingContactConverter_Factory INSTANCE = new BillingContactConverter_Factory();
  }
}
