/*
 * Supplies UserCardsRepository instances through Dagger's Factory interface. The factory is one
 * shared object created lazily by its holder class, while get builds a new repository on every
 * call.
 */
package com.yandex.pay.data.cards;

import dagger.internal.Factory;

public final class UserCardsRepository_Factory implements Factory<UserCardsRepository> {
  @Override
  public UserCardsRepository get() {
    return newInstance();
  }

  public static UserCardsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserCardsRepository newInstance() {
    return new UserCardsRepository();
  }

  /**
   * The holder class delays creating the single factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final UserCardsRepository_Factory INSTANCE = new UserCardsRepository_Factory();
  }
}
