/*
 * Builds UserDetailsMiddleware from a user details repository and the backend use case that loads
 * user details. Both providers are kept as final fields and stay unresolved until get is called.
 * get then passes the resolved values to newInstance, the shared construction path that
 * create-based injection and direct callers both use.
 */
package com.yandex.pay.domain.middleware;

import com.yandex.pay.data.user.UserDetailsRepository;
import com.yandex.pay.network.usecases.BackendGetUserDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDetailsMiddleware_Factory implements Factory<UserDetailsMiddleware> {
  private final Provider<UserDetailsRepository> userDetailsRepositoryProvider;

  /**
   * Resolved only inside get, so a backend use case that cannot be created surfaces there and not
   * when the factory is built.
   */
  private final Provider<BackendGetUserDetailsUseCase> getUserDetailsUseCaseProvider;

  public UserDetailsMiddleware_Factory(
      Provider<UserDetailsRepository> userDetailsRepositoryProvider,
      Provider<BackendGetUserDetailsUseCase> getUserDetailsUseCaseProvider) {
    this.userDetailsRepositoryProvider = userDetailsRepositoryProvider;
    this.getUserDetailsUseCaseProvider = getUserDetailsUseCaseProvider;
  }

  @Override
  public UserDetailsMiddleware get() {
    // Resolves the repository first and the backend use case second, then returns a newly
    // constructed middleware; this factory keeps no instance.
    return newInstance(userDetailsRepositoryProvider.get(), getUserDetailsUseCaseProvider.get());
  }

  public static UserDetailsMiddleware_Factory create(
      Provider<UserDetailsRepository> userDetailsRepositoryProvider,
      Provider<BackendGetUserDetailsUseCase> getUserDetailsUseCaseProvider) {
    return new UserDetailsMiddleware_Factory(userDetailsRepositoryProvider, getUserDetailsUseCaseProvider);
  }

  public static UserDetailsMiddleware newInstance(UserDetailsRepository userDetailsRepository,
      BackendGetUserDetailsUseCase backendGetUserDetailsUseCase) {
    return new UserDetailsMiddleware(userDetailsRepository, backendGetUserDetailsUseCase);
  }
}
