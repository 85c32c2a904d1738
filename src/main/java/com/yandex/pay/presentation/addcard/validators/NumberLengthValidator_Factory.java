/*
 * Supplies NumberLengthValidator for Dagger through one lazily created shared factory whose get
 * constructs a new validator per call.
 */
package com.yandex.pay.presentation.addcard.validators;

import dagger.internal.Factory;

public final class NumberLengthValidator_Factory implements Factory<NumberLengthValidator> {
  @Override
  public NumberLengthValidator get() {
    return newInstance();
  }

  public static NumberLengthValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NumberLengthValidator newInstance() {
    // Code outside dependency injection can call this directly, since it takes no inputs and keeps
    // no state.
    return new NumberLengthValidator();
  }

  private static final class InstanceHolder {
    private static final NumberLengthValidator_Factory INSTANCE = new NumberLengthValidator_Factory();
  }
}
