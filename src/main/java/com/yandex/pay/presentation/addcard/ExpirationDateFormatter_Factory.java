/*
 * Supplies ExpirationDateFormatter objects with no dependencies, building a fresh one on each get.
 */
package com.yandex.pay.presentation.addcard;

import dagger.internal.Factory;

public final class ExpirationDateFormatter_Factory implements Factory<ExpirationDateFormatter> {
  @Override
  public ExpirationDateFormatter get() {
    return newInstance();
  }

  public static ExpirationDateFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExpirationDateFormatter newInstance() {
    return new ExpirationDateFormatter();
  }

  /**
   * INSTANCE is created only when create first runs, and every later create call returns that same
   * factory.
   */
  private static final class InstanceHolder {
    private static final ExpirationDateFormatter_Factory INSTANCE = new ExpirationDateFormatter_Factory();
  }
}
