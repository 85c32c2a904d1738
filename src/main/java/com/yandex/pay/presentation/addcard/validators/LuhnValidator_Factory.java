/*
 * Provides LuhnValidator instances for Dagger, and every get builds a fresh validator through
 * newInstance.
 */
package com.yandex.pay.presentation.addcard.validators;

import dagger.internal.Factory;

public final class LuhnValidator_Factory implements Factory<LuhnValidator> {
  @Override
  public LuhnValidator get() {
    return newInstance();
  }

  /**
   * Always returns the same factory object, because the validator takes no inputs that could vary.
   */
  public static LuhnValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LuhnValidator newInstance() {
    return new LuhnValidator();
  }

  private static final class InstanceHolder {
    private static final LuhnValidator_Factory INSTANCE = new LuhnValidator_Factory();
  }
}
