/*
 * Supplies SelectCardUseCase objects from coroutine dispatchers and the user cards repository.
 * These are the same two inputs as the card-adding and cards-state factories, so all three reach
 * the repository directly rather than through another use case. Both providers are resolved on
 * each get() call.
 */
package com.yandex.pay.domain.cards;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.cards.UserCardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCardUseCase_Factory implements Factory<SelectCardUseCase> {
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<UserCardsRepository> cardsRepositoryProvider;

  public SelectCardUseCase_Factory(Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<UserCardsRepository> cardsRepositoryProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.cardsRepositoryProvider = cardsRepositoryProvider;
  }

  @Override
  public SelectCardUseCase get() {
    return newInstance(coroutineDispatchersProvider.get(), cardsRepositoryProvider.get());
  }

  public static SelectCardUseCase_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<UserCardsRepository> cardsRepositoryProvider) {
    return new SelectCardUseCase_Factory(coroutineDispatchersProvider, cardsRepositoryProvider);
  }

  /**
   * Static entry point that needs no providers. get() routes through it too, so a change to the
   * constructor call only has to be made here.
   */
  public static SelectCardUseCase newInstance(CoroutineDispatchers coroutineDispatchers,
      UserCardsRepository cardsRepository) {
    return new SelectCardUseCase(coroutineDispatchers, cardsRepository);
  }
}
