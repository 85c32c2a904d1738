/*
 * Supplies GetCurrentCardsSizeUseCase objects built from coroutine dispatchers and a
 * GetCardsStateUseCase, the same pair of inputs the cards list factory uses. Both come from
 * providers stored at construction. get() asks each one on every call and forwards the results to
 * newInstance in constructor order.
 */
package com.yandex.pay.domain.cards;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentCardsSizeUseCase_Factory implements Factory<GetCurrentCardsSizeUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<GetCardsStateUseCase> getCardsStateUseCaseProvider;

  public GetCurrentCardsSizeUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetCardsStateUseCase> getCardsStateUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getCardsStateUseCaseProvider = getCardsStateUseCaseProvider;
  }

  @Override
  public GetCurrentCardsSizeUseCase get() {
    // The argument order here must match newInstance, with dispatchers first. The two parameters
    // have different types, so a swap would not compile.
    return newInstance(dispatchersProvider.get(), getCardsStateUseCaseProvider.get());
  }

  public static GetCurrentCardsSizeUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetCardsStateUseCase> getCardsStateUseCaseProvider) {
    return new GetCurrentCardsSizeUseCase_Factory(dispatchersProvider, getCardsStateUseCaseProvider);
  }

  public static GetCurrentCardsSizeUseCase newInstance(CoroutineDispatchers dispatchers,
      GetCardsStateUseCase getCardsStateUseCase) {
    return new GetCurrentCardsSizeUseCase(dispatchers, getCardsStateUseCase);
  }
}
