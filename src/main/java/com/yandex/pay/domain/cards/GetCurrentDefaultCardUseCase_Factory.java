/*
 * Supplies GetCurrentDefaultCardUseCase objects from coroutine dispatchers and a
 * GetDefaultCardUseCase, making it the top of a chain in this package: GetCardsStateUseCase feeds
 * GetDefaultCardStateUseCase, which feeds GetDefaultCardUseCase, which feeds this use case. Each
 * link receives the previous one through a Provider, so the chain is resolved only when get() is
 * called.
 */
package com.yandex.pay.domain.cards;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentDefaultCardUseCase_Factory implements Factory<GetCurrentDefaultCardUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<GetDefaultCardUseCase> defaultCardUseCaseProvider;

  public GetCurrentDefaultCardUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetDefaultCardUseCase> defaultCardUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.defaultCardUseCaseProvider = defaultCardUseCaseProvider;
  }

  @Override
  public GetCurrentDefaultCardUseCase get() {
    // Resolving defaultCardUseCaseProvider may itself build the rest of the chain, depending on
    // how that provider is bound.
    return newInstance(dispatchersProvider.get(), defaultCardUseCaseProvider.get());
  }

  public static GetCurrentDefaultCardUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetDefaultCardUseCase> defaultCardUseCaseProvider) {
    return new GetCurrentDefaultCardUseCase_Factory(dispatchersProvider, defaultCardUseCaseProvider);
  }

  public static GetCurrentDefaultCardUseCase newInstance(CoroutineDispatchers dispatchers,
      GetDefaultCardUseCase defaultCardUseCase) {
    return new GetCurrentDefaultCardUseCase(dispatchers, defaultCardUseCase);
  }
}
