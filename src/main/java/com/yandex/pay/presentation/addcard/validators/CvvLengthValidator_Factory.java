/*
 * Supplies CvvLengthValidator through Dagger's Factory interface, where one shared factory builds
 * a new validator on each request.
 */
package com.yandex.pay.presentation.addcard.validators;

import dagger.internal.Factory;

public final class CvvLengthValidator_Factory implements Factory<CvvLengthValidator> {
  @Override
  public CvvLengthValidator get() {
    return newInstance();
  }

  public static CvvLengthValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CvvLengthValidator newInstance() {
    return new CvvLengthValidator();
  }

  /**
   * This holder class is loaded on the first create call, so the shared factory is built lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final CvvLengthValidator_Factory INSTANCE = new CvvLengthValidator_Factory();
  }
}
