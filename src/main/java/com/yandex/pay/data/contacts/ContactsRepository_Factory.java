/*
 * Creates ContactsRepository objects with no dependencies; create always returns the same factory
 * held by InstanceHolder, and get delegates to newInstance, which builds a fresh repository on
 * each call.
 */
package com.yandex.pay.data.contacts;

import dagger.internal.Factory;

public final class ContactsRepository_Factory implements Factory<ContactsRepository> {
  @Override
  public ContactsRepository get() {
    return newInstance();
  }

  public static ContactsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactsRepository newInstance() {
    return new ContactsRepository();
  }

  private static final class InstanceHolder {
    private static final ContactsRepository_Factory INSTANCE = new ContactsRepository_Factory();
  }
}
