/*
 * Supplies GetDefaultCardUseCase objects from coroutine dispatchers and a
 * GetDefaultCardStateUseCase, so it depends on the cards state only indirectly, through the
 * default-card state use case. Its product is in turn requested by
 * GetCurrentDefaultCardUseCase_Factory. Both inputs are stored as providers and resolved on every
 * get() call before being handed to newInstance.
 */
package com.yandex.pay.domain.cards;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDefaultCardUseCase_Factory implements Factory<GetDefaultCardUseCase> {
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<GetDefaultCardStateUseCase> getDefaultCardStateUseCaseProvider;

  public GetDefaultCardUseCase_Factory(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<GetDefaultCardStateUseCase> getDefaultCardStateUseCaseProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.getDefaultCardStateUseCaseProvider = getDefaultCardStateUseCaseProvider;
  }

  @Override
  public GetDefaultCardUseCase get() {
    // Asking getDefaultCardStateUseCaseProvider here can pull in a GetCardsStateUseCase as well,
    // since that is what the state use case is built from.
    return newInstance(coroutineDispatchersProvider.get(), getDefaultCardStateUseCaseProvider.get());
  }

  public static GetDefaultCardUseCase_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<GetDefaultCardStateUseCase> getDefaultCardStateUseCaseProvider) {
    return new GetDefaultCardUseCase_Factory(coroutineDispatchersProvider, getDefaultCardStateUseCaseProvider);
  }

  public static GetDefaultCardUseCase newInstance(CoroutineDispatchers coroutineDispatchers,
      GetDefaultCardStateUseCase getDefaultCardStateUseCase) {
    return new GetDefaultCardUseCase(coroutineDispatchers, getDefaultCardStateUseCase);
  }
}
