/*
 * Supplies ExpirationDateParser objects with no dependencies; get returns a new parser each time
 * through newInstance.
 */
package com.yandex.pay.presentation.addcard;

import dagger.internal.Factory;

public final class ExpirationDateParser_Factory implements Factory<ExpirationDateParser> {
  @Override
  public ExpirationDateParser get() {
    return newInstance();
  }

  /**
   * Returns the single factory kept in InstanceHolder instead of allocating a new one per call.
   */
  public static ExpirationDateParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExpirationDateParser newInstance() {
    return new ExpirationDateParser();
  }

  private static final class InstanceHolder {
    private static final ExpirationDateParser_Factory INSTANCE = new ExpirationDateParser_Factory();
  }
}
