/*
 * Supplies GetCardsUseCase objects, which sit one level above the repository: instead of
 * UserCardsRepository they take a GetCardsStateUseCase from a provider, plus coroutine
 * dispatchers. get() resolves both providers on every call and passes them, dispatchers first, to
 * newInstance.
 */
package com.yandex.pay.domain.cards;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCardsUseCase_Factory implements Factory<GetCardsUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Held as a provider rather than an instance, so the state use case is only requested when get()
   * runs.
   */
  private final Provider<GetCardsStateUseCase> getCardsStateUseCaseProvider;

  public GetCardsUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetCardsStateUseCase> getCardsStateUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getCardsStateUseCaseProvider = getCardsStateUseCaseProvider;
  }

  @Override
  public GetCardsUseCase get() {
    return newInstance(dispatchersProvider.get(), getCardsStateUseCaseProvider.get());
  }

  public static GetCardsUseCase_Factory create(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetCardsStateUseCase> getCardsStateUseCaseProvider) {
    return new GetCardsUseCase_Factory(dispatchersProvider, getCardsStateUseCaseProvider);
  }

  public static GetCardsUseCase newInstance(CoroutineDispatchers dispatchers,
      GetCardsStateUseCase getCardsStateUseCase) {
    return new GetCardsUseCase(dispatchers, getCardsStateUseCase);
  }
}
