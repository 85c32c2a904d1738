/*
 * Supplies GetUserAvatarUseCase instances to Dagger: get() resolves the coroutine dispatchers and
 * a GetUserDetailsUseCase from the stored providers and hands them to newInstance, which calls the
 * constructor.
 */
package com.yandex.pay.domain.user;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserAvatarUseCase_Factory implements Factory<GetUserAvatarUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<GetUserDetailsUseCase> userDetailsUseCaseProvider;

  public GetUserAvatarUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetUserDetailsUseCase> userDetailsUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.userDetailsUseCaseProvider = userDetailsUseCaseProvider;
  }

  @Override
  public GetUserAvatarUseCase get() {
    // The details use case comes from its own provider, so whatever binding backs that provider is
    // consulted again on every get() call rather than once per factory.
    return newInstance(dispatchersProvider.get(), userDetailsUseCaseProvider.get());
  }

  public static GetUserAvatarUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetUserDetailsUseCase> userDetailsUseCaseProvider) {
    return new GetUserAvatarUseCase_Factory(dispatchersProvider, userDetailsUseCaseProvider);
  }

  public static GetUserAvatarUseCase newInstance(CoroutineDispatchers dispatchers,
      GetUserDetailsUseCase userDetailsUseCase) {
    return new GetUserAvatarUseCase(dispatchers, userDetailsUseCase);
  }
}
