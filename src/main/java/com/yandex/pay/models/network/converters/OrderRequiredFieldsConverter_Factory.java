/*
 * Supplies OrderRequiredFieldsConverter objects to Dagger without dependencies; every create
 * returns the same factory, and every get builds a new converter through newInstance.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

public final class OrderRequiredFieldsConverter_Factory implements Factory<OrderRequiredFieldsConverter> {
  @Override
  public OrderRequiredFieldsConverter get() {
    return newInstance();
  }

  public static OrderRequiredFieldsConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderRequiredFieldsConverter newInstance() {
    return new OrderRequiredFieldsConverter();
  }

  /**
   * The shared factory is built when this holder is first loaded, not when the outer class is.
   */
  private static final class InstanceHolder {
    private static final OrderRequiredFieldsConverter_Factory INSTANCE = new OrderRequiredFieldsConverter_Factory();
  }
}
