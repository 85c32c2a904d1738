/*
 * Supplies UserContactConverter objects to Dagger without dependencies; create reuses one factory,
 * while each get or newInstance call constructs a new converter.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

public final class UserContactConverter_Factory implements Factory<UserContactConverter> {
  @Override
  public UserContactConverter get() {
    return newInstance();
  }

  public static UserContactConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserContactConverter newInstance() {
    return new UserContactConverter();
  }

  /**
   * Holds the single factory, which is built on the first create.
   */
  private static final class InstanceHolder {
    private static final UserContactConverter_Factory INSTANCE = new UserContactConverter_Factory();
  }
}
