/*
 * Dagger factory that builds a new AuthFacadeImpl on each get call, around the token repository
 * its provider returns at that moment.
 */
package com.yandex.pay.data.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthFacadeImpl_Factory implements Factory<AuthFacadeImpl> {
  private final Provider<AuthTokenRepository> authTokenRepositoryProvider;

  public AuthFacadeImpl_Factory(Provider<AuthTokenRepository> authTokenRepositoryProvider) {
    this.authTokenRepositoryProvider = authTokenRepositoryProvider;
  }

  @Override
  public AuthFacadeImpl get() {
    // The repository provider is queried here, on each get, not when the factory is built.
    // Creating the factory therefore never builds a repository.
    return newInstance(authTokenRepositoryProvider.get());
  }

  public static AuthFacadeImpl_Factory create(
      Provider<AuthTokenRepository> authTokenRepositoryProvider) {
    return new AuthFacadeImpl_Factory(authTokenRepositoryProvider);
  }

  public static AuthFacadeImpl newInstance(AuthTokenRepository authTokenRepository) {
    return new AuthFacadeImpl(authTokenRepository);
  }
}
