/*
 * Gives Dagger a repository factory: create returns one shared factory, while get and newInstance
 * build a new UserSettingsRepository on every call.
 */
package com.yandex.pay.data.settings;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserSettingsRepository_Factory implements Factory<UserSettingsRepository> {
  @Override
  public UserSettingsRepository get() {
    return newInstance();
  }

  public static UserSettingsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserSettingsRepository newInstance() {
    return new UserSettingsRepository();
  }

  private static final class InstanceHolder {
    /**
     * Class loading builds this instance once, on the first call to create, with no explicit
     * locking.
     */
    private static final UserSettingsRepository_Factory INSTANCE = new UserSettingsRepository_Factory();
  }
}
