/*
 * Hands out ExpiryDateNonEmptyValidator objects for Dagger. create returns one shared factory,
 * while get and newInstance each construct a separate validator, so no validator is reused.
 */
package com.yandex.pay.presentation.addcard.validators;

import dagger.internal.Factory;

public final class ExpiryDateNonEmptyValidator_Factory implements Factory<ExpiryDateNonEmptyValidator> {
  @Override
  public ExpiryDateNonEmptyValidator get() {
    return newInstance();
  }

  public static ExpiryDateNonEmptyValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExpiryDateNonEmptyValidator newInstance() {
    return new ExpiryDateNonEmptyValidator();
  }

  /**
   * Java class loading ensures INSTANCE is built once, when create first runs.
   */
  private static final class InstanceHolder {
    private static final ExpiryDateNonEmptyValidator_Factory INSTANCE = new ExpiryDateNonEmptyValidator_Factory();
  }
}
