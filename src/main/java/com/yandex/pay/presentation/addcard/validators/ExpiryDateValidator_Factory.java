/*
 * Supplies ExpiryDateValidator objects: the single factory from create delegates get to
 * newInstance, which calls the no-argument constructor every time.
 */
package com.yandex.pay.presentation.addcard.validators;

import dagger.internal.Factory;

public final class ExpiryDateValidator_Factory implements Factory<ExpiryDateValidator> {
  @Override
  public ExpiryDateValidator get() {
    return newInstance();
  }

  public static ExpiryDateValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExpiryDateValidator newInstance() {
    return new ExpiryDateValidator();
  }

  /**
   * INSTANCE is created lazily when create first runs.
   */
  private static final class InstanceHolder {
    private static final ExpiryDateValidator_Factory INSTANCE = new ExpiryDateValidator_Factory();
  }
}
