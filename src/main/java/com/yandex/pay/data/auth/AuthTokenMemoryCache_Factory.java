/*
 * Dagger factory for AuthTokenMemoryCache, which has no dependencies. get builds a new cache on
 * each call, and create always returns the one factory held in the holder class.
 */
package com.yandex.pay.data.auth;

import dagger.internal.Factory;

public final class AuthTokenMemoryCache_Factory implements Factory<AuthTokenMemoryCache> {
  @Override
  public AuthTokenMemoryCache get() {
    // This factory keeps no instance, so each call gives a separate, empty memory cache.
    return newInstance();
  }

  public static AuthTokenMemoryCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthTokenMemoryCache newInstance() {
    return new AuthTokenMemoryCache();
  }

  private static final class InstanceHolder {
    private static final AuthTokenMemoryCache_Factory INSTANCE = new AuthTokenMemoryCache_Factory();
  }
}
