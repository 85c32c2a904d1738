/*
 * Supplies PaymentsOperatorConverter objects through Dagger's Factory interface; the converter
 * takes no arguments, so each get() returns a newly built instance.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsOperatorConverter_Factory implements Factory<PaymentsOperatorConverter> {
  @Override
  public PaymentsOperatorConverter get() {
    return newInstance();
  }

  public static PaymentsOperatorConverter_Factory create() {
    // Hands back the one factory held by InstanceHolder instead of allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static PaymentsOperatorConverter newInstance() {
    return new PaymentsOperatorConverter();
  }

  private static final class InstanceHolder {
    private static final PaymentsOperatorConverter_Factory INSTANCE = new PaymentsOperatorConverter_Factory();
  }
}
