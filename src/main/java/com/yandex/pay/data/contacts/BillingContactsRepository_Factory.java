/*
 * Produces BillingContactsRepository objects that need no dependencies; create returns one lazily
 * built shared factory from InstanceHolder, while get and newInstance construct a new repository
 * on every call.
 */
package com.yandex.pay.data.contacts;

import dagger.internal.Factory;

public final class BillingContactsRepository_Factory implements Factory<BillingContactsRepository> {
  @Override
  public BillingContactsRepository get() {
    return newInstance();
  }

  public static BillingContactsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BillingContactsRepository newInstance() {
    return new BillingContactsRepository();
  }

  private static final class InstanceHolder {
    private static final BillingContactsRepository_Factory INSTANCE = new BillingContactsRepository_Factory();
  }
}
