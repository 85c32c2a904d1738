/*
 * Produces RequiredFieldsRepository objects that need no dependencies; create returns one lazily
 * built shared factory from InstanceHolder, while get and newInstance construct a new repository
 * on every call.
 */
package com.yandex.pay.data.order;

import dagger.internal.Factory;

public final class RequiredFieldsRepository_Factory implements Factory<RequiredFieldsRepository> {
  @Override
  public RequiredFieldsRepository get() {
    return newInstance();
  }

  public static RequiredFieldsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RequiredFieldsRepository newInstance() {
    return new RequiredFieldsRepository();
  }

  private static final class InstanceHolder {
    private static final RequiredFieldsRepository_Factory INSTANCE = new RequiredFieldsRepository_Factory();
  }
}
