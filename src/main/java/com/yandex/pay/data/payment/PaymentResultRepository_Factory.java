/*
 * Produces PaymentResultRepository objects that need no dependencies; create returns one lazily
 * built shared factory from InstanceHolder, while get and newInstance construct a new repository
 * on every call.
 */
package com.yandex.pay.data.payment;

import dagger.internal.Factory;

public final class PaymentResultRepository_Factory implements Factory<PaymentResultRepository> {
  @Override
  public PaymentResultRepository get() {
    return newInstance();
  }

  public static PaymentResultRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentResultRepository newInstance() {
    return new PaymentResultRepository();
  }

  private static final class InstanceHolder {
    private static final PaymentResultRepository_Factory INSTANCE = new PaymentResultRepository_Factory();
  }
}
