/*
 * Builds AppFlagsFileCache instances backed by a SharedPreferences object supplied through a
 * Provider; get resolves that provider and hands the preferences to newInstance, which calls the
 * cache constructor.
 */
package com.yandex.pay.data.flags;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppFlagsFileCache_Factory implements Factory<AppFlagsFileCache> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppFlagsFileCache_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppFlagsFileCache get() {
    // The preferences are looked up again on each call, and each call yields a separate cache
    // object.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static AppFlagsFileCache_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppFlagsFileCache_Factory(sharedPreferencesProvider);
  }

  public static AppFlagsFileCache newInstance(SharedPreferences sharedPreferences) {
    return new AppFlagsFileCache(sharedPreferences);
  }
}
