/*
 * Supplies CardNetworkPatternDictionary objects, which need no dependencies; get builds a new one
 * on each call through newInstance.
 */
package com.yandex.pay.presentation.addcard;

import dagger.internal.Factory;

public final class CardNetworkPatternDictionary_Factory implements Factory<CardNetworkPatternDictionary> {
  @Override
  public CardNetworkPatternDictionary get() {
    return newInstance();
  }

  public static CardNetworkPatternDictionary_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardNetworkPatternDictionary newInstance() {
    return new CardNetworkPatternDictionary();
  }

  /**
   * The JVM initializes this holder only when create first reads INSTANCE, so one factory is
   * created lazily and then shared.
   */
  private static final class InstanceHolder {
    private static final CardNetworkPatternDictionary_Factory INSTANCE = new CardNetworkPatternDictionary_Factory();
  }
}
