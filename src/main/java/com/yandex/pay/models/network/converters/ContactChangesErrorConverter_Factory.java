/*
 * Supplies ContactChangesErrorConverter objects to Dagger without dependencies: create returns one
 * shared factory, while get and newInstance build a new converter on each call.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

public final class ContactChangesErrorConverter_Factory implements Factory<ContactChangesErrorConverter> {
  @Override
  public ContactChangesErrorConverter get() {
    return newInstance();
  }

  public static ContactChangesErrorConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactChangesErrorConverter newInstance() {
    return new ContactChangesErrorConverter();
  }

  /**
   * Loading this holder class builds the shared factory once, on the first create.
   */
  private static final class InstanceHolder {
    private static final ContactChangesErrorConverter_Factory INSTANCE = new ContactChangesErrorConverter_Factory();
  }
}
