/*
 * Creates CardBindingProcessor instances through its no-argument constructor; no dependencies are
 * needed.
 */
package com.yandex.pay.domain.cardbinding;

import dagger.internal.Factory;

public final class CardBindingProcessor_Factory implements Factory<CardBindingProcessor> {
  @Override
  public CardBindingProcessor get() {
    return newInstance();
  }

  public static CardBindingProcessor_Factory create() {
    // All callers share one factory; the holder class defers building it until first use, and JVM
    // class initialization makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static CardBindingProcessor newInstance() {
    // Each get or newInstance call returns a new processor.
    return new CardBindingProcessor();
  }

  private static final class InstanceHolder {
    private static final CardBindingProcessor_Factory INSTANCE = new CardBindingProcessor_Factory();
  }
}
