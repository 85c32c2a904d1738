/*
 * Builds UserDetailsMiddleware objects for Dagger from providers of an AuthFacade, a
 * UserDetailsRepository and a BackendGetUserDetailsUseCase. The constructor only stores the
 * providers, and get() resolves them and forwards the values to newInstance(). create() is the
 * static entry point that wraps providers into a factory.
 */
package com.yandex.pay.domain.middleware.authtoken;

import com.yandex.pay.data.auth.AuthFacade;
import com.yandex.pay.data.user.UserDetailsRepository;
import com.yandex.pay.network.usecases.BackendGetUserDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDetailsMiddleware_Factory implements Factory<UserDetailsMiddleware> {
  private final Provider<AuthFacade> authFacadeProvider;

  private final Provider<UserDetailsRepository> userDetailsRepositoryProvider;

  /**
   * Holds the provider for the BackendGetUserDetailsUseCase, whose value becomes the third
   * constructor argument.
   */
  private final Provider<BackendGetUserDetailsUseCase> getUserDetailsUseCaseProvider;

  public UserDetailsMiddleware_Factory(Provider<AuthFacade> authFacadeProvider,
      Provider<UserDetailsRepository> userDetailsRepositoryProvider,
      Provider<BackendGetUserDetailsUseCase> getUserDetailsUseCaseProvider) {
    this.authFacadeProvider = authFacadeProvider;
    this.userDetailsRepositoryProvider = userDetailsRepositoryProvider;
    this.getUserDetailsUseCaseProvider = getUserDetailsUseCaseProvider;
  }

  @Override
  public UserDetailsMiddleware get() {
    // Resolves the three providers left to right on each call and returns a new middleware every
    // time, passing the results on without checks.
    return newInstance(authFacadeProvider.get(), userDetailsRepositoryProvider.get(), getUserDetailsUseCaseProvider.get());
  }

  public static UserDetailsMiddleware_Factory create(Provider<AuthFacade> authFacadeProvider,
      Provider<UserDetailsRepository> userDetailsRepositoryProvider,
      Provider<BackendGetUserDetailsUseCase> getUserDetailsUseCaseProvider) {
    return new UserDetailsMiddleware_Factory(authFacadeProvider, userDetailsRepositoryProvider, getUserDetailsUseCaseProvider);
  }

  /**
   * Static, so the middleware can be built without providers.
   */
  public static UserDetailsMiddleware newInstance(AuthFacade authFacade,
      UserDetailsRepository userDetailsRepository,
      BackendGetUserDetailsUseCase backendGetUserDetailsUseCase) {
    return new UserDetailsMiddleware(authFacade, userDetailsRepository, backendGetUserDetailsUseCase);
  }
}
