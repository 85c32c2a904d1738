/*
 * Dagger factory that builds an AuthTokenRepository from a memory cache and a file cache. Each
 * cache comes from its own provider on every get call. The constructor and create only store the
 * providers, and newInstance serves callers that already hold both caches.
 */
package com.yandex.pay.data.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthTokenRepository_Factory implements Factory<AuthTokenRepository> {
  private final Provider<AuthTokenMemoryCache> authTokenMemoryCacheProvider;

  private final Provider<AuthTokenFileCache> authTokenFileCacheProvider;

  public AuthTokenRepository_Factory(Provider<AuthTokenMemoryCache> authTokenMemoryCacheProvider,
      Provider<AuthTokenFileCache> authTokenFileCacheProvider) {
    this.authTokenMemoryCacheProvider = authTokenMemoryCacheProvider;
    this.authTokenFileCacheProvider = authTokenFileCacheProvider;
  }

  @Override
  public AuthTokenRepository get() {
    // The memory-cache provider is queried before the file-cache provider. If that provider is
    // AuthTokenMemoryCache_Factory, every repository built here receives its own new memory cache,
    // because that factory's get creates one on each call.
    return newInstance(authTokenMemoryCacheProvider.get(), authTokenFileCacheProvider.get());
  }

  public static AuthTokenRepository_Factory create(
      Provider<AuthTokenMemoryCache> authTokenMemoryCacheProvider,
      Provider<AuthTokenFileCache> authTokenFileCacheProvider) {
    return new AuthTokenRepository_Factory(authTokenMemoryCacheProvider, authTokenFileCacheProvider);
  }

  public static AuthTokenRepository newInstance(AuthTokenMemoryCache authTokenMemoryCache,
      AuthTokenFileCache authTokenFileCache) {
    // The memory cache goes first and the file cache second, matching the order of the providers
    // above.
    return new AuthTokenRepository(authTokenMemoryCache, authTokenFileCache);
  }
}
