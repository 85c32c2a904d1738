/*
 * Produces AuthInterceptor objects for Dagger, each holding the AuthFacade supplied by the stored
 * provider at the time get is called.
 */
package com.yandex.pay.network.interceptors;

import com.yandex.pay.data.auth.AuthFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<AuthFacade> authFacadeProvider;

  public AuthInterceptor_Factory(Provider<AuthFacade> authFacadeProvider) {
    this.authFacadeProvider = authFacadeProvider;
  }

  @Override
  public AuthInterceptor get() {
    // A new interceptor is built on each call, and whether the AuthFacade is shared depends on its
    // binding.
    return newInstance(authFacadeProvider.get());
  }

  public static AuthInterceptor_Factory create(Provider<AuthFacade> authFacadeProvider) {
    return new AuthInterceptor_Factory(authFacadeProvider);
  }

  public static AuthInterceptor newInstance(AuthFacade authFacade) {
    return new AuthInterceptor(authFacade);
  }
}
