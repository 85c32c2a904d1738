/*
 * Supplies UserSettingsConverter objects to Dagger without dependencies; create always returns one
 * shared factory, and get delegates to newInstance for a new converter each time.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

public final class UserSettingsConverter_Factory implements Factory<UserSettingsConverter> {
  @Override
  public UserSettingsConverter get() {
    return newInstance();
  }

  public static UserSettingsConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserSettingsConverter newInstance() {
    return new UserSettingsConverter();
  }

  /**
   * First access to this holder builds the only factory instance.
   */
  private static final class InstanceHolder {
    private static final UserSettingsConverter_Factory INSTANCE = new UserSettingsConverter_Factory();
  }
}
