/*
 * Supplies AddCardUseCase objects to Dagger from two stored providers, one for coroutine
 * dispatchers and one for the user cards repository. Nothing is resolved at construction. get()
 * asks both providers each time it runs and hands the results to newInstance, the single place the
 * use case constructor is called.
 */
package com.yandex.pay.domain.cards;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.cards.UserCardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCardUseCase_Factory implements Factory<AddCardUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<UserCardsRepository> cardsRepositoryProvider;

  public AddCardUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserCardsRepository> cardsRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.cardsRepositoryProvider = cardsRepositoryProvider;
  }

  @Override
  public AddCardUseCase get() {
    // Each call queries both providers again, so whether instances are shared depends on how those
    // providers are bound.
    return newInstance(dispatchersProvider.get(), cardsRepositoryProvider.get());
  }

  public static AddCardUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserCardsRepository> cardsRepositoryProvider) {
    return new AddCardUseCase_Factory(dispatchersProvider, cardsRepositoryProvider);
  }

  public static AddCardUseCase newInstance(CoroutineDispatchers dispatchers,
      UserCardsRepository cardsRepository) {
    return new AddCardUseCase(dispatchers, cardsRepository);
  }
}
