/*
 * Supplies PaymentSheetMemoryCache instances to Dagger; get creates a new, separate cache on each
 * call, and the factory itself is a lazily created singleton.
 */
package com.yandex.pay.data.paymentsheet;

import dagger.internal.Factory;

public final class PaymentSheetMemoryCache_Factory implements Factory<PaymentSheetMemoryCache> {
  @Override
  public PaymentSheetMemoryCache get() {
    return newInstance();
  }

  public static PaymentSheetMemoryCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentSheetMemoryCache newInstance() {
    return new PaymentSheetMemoryCache();
  }

  /**
   * The holder class delays creating the single factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final PaymentSheetMemoryCache_Factory INSTANCE = new PaymentSheetMemoryCache_Factory();
  }
}
