/*
 * Dagger factory that builds an AuthTokenFileCache over a SharedPreferences instance from its
 * provider, one new cache per get call. The preferences file it uses is whatever the provider's
 * binding returns.
 */
package com.yandex.pay.data.auth;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthTokenFileCache_Factory implements Factory<AuthTokenFileCache> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AuthTokenFileCache_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AuthTokenFileCache get() {
    // Nothing is cached here, so two get calls give two cache objects, even when both wrap the
    // same preferences.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static AuthTokenFileCache_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AuthTokenFileCache_Factory(sharedPreferencesProvider);
  }

  public static AuthTokenFileCache newInstance(SharedPreferences sharedPreferences) {
    return new AuthTokenFileCache(sharedPreferences);
  }
}
