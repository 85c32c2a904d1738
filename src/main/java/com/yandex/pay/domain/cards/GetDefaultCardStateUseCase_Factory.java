/*
 * Supplies GetDefaultCardStateUseCase objects from coroutine dispatchers and a
 * GetCardsStateUseCase, both taken from providers held in final fields. It is the second link of
 * the default-card chain, and its product is what GetDefaultCardUseCase_Factory requests through
 * its own provider. get() resolves both providers each time and builds the use case through
 * newInstance.
 */
package com.yandex.pay.domain.cards;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDefaultCardStateUseCase_Factory implements Factory<GetDefaultCardStateUseCase> {
  /**
   * Called coroutineDispatchersProvider here, while some sibling factories use
   * dispatchersProvider. Both hold the same provider type.
   */
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<GetCardsStateUseCase> getCardsStateUseCaseProvider;

  public GetDefaultCardStateUseCase_Factory(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<GetCardsStateUseCase> getCardsStateUseCaseProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.getCardsStateUseCaseProvider = getCardsStateUseCaseProvider;
  }

  @Override
  public GetDefaultCardStateUseCase get() {
    return newInstance(coroutineDispatchersProvider.get(), getCardsStateUseCaseProvider.get());
  }

  public static GetDefaultCardStateUseCase_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<GetCardsStateUseCase> getCardsStateUseCaseProvider) {
    return new GetDefaultCardStateUseCase_Factory(coroutineDispatchersProvider, getCardsStateUseCaseProvider);
  }

  public static GetDefaultCardStateUseCase newInstance(CoroutineDispatchers coroutineDispatchers,
      GetCardsStateUseCase getCardsStateUseCase) {
    return new GetDefaultCardStateUseCase(coroutineDispatchers, getCardsStateUseCase);
  }
}
