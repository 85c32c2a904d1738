/*
 * Builds AppFlagsMiddleware objects under Dagger's Factory contract from two stored providers, one
 * for an AuthFacade and one for an AppFlagsRepository. create() wraps the providers, and get()
 * resolves them and hands the results to newInstance(), the only place that calls the constructor.
 */
package com.yandex.pay.domain.middleware;

import com.yandex.pay.data.auth.AuthFacade;
import com.yandex.pay.data.flags.AppFlagsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppFlagsMiddleware_Factory implements Factory<AppFlagsMiddleware> {
  private final Provider<AuthFacade> authFacadeProvider;

  private final Provider<AppFlagsRepository> appFlagsRepositoryProvider;

  public AppFlagsMiddleware_Factory(Provider<AuthFacade> authFacadeProvider,
      Provider<AppFlagsRepository> appFlagsRepositoryProvider) {
    this.authFacadeProvider = authFacadeProvider;
    this.appFlagsRepositoryProvider = appFlagsRepositoryProvider;
  }

  @Override
  public AppFlagsMiddleware get() {
    // Each call queries both providers again, the AuthFacade provider first, and returns a new
    // middleware; nothing is cached here.
    return newInstance(authFacadeProvider.get(), appFlagsRepositoryProvider.get());
  }

  public static AppFlagsMiddleware_Factory create(Provider<AuthFacade> authFacadeProvider,
      Provider<AppFlagsRepository> appFlagsRepositoryProvider) {
    return new AppFlagsMiddleware_Factory(authFacadeProvider, appFlagsRepositoryProvider);
  }

  public static AppFlagsMiddleware newInstance(AuthFacade authFacade,
      AppFlagsRepository appFlagsRepository) {
    return new AppFlagsMiddleware(authFacade, appFlagsRepository);
  }
}
