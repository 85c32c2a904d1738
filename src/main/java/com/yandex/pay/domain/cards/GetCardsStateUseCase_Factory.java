/*
 * Supplies GetCardsStateUseCase objects from a coroutine-dispatcher provider and a
 * user-cards-repository provider, the same two inputs the card-adding and card-selecting use cases
 * take. The use case it builds is in turn the input for the cards list, card count and
 * default-card-state factories in this package, which receive it through a Provider.
 */
package com.yandex.pay.domain.cards;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.cards.UserCardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCardsStateUseCase_Factory implements Factory<GetCardsStateUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<UserCardsRepository> cardsRepositoryProvider;

  public GetCardsStateUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserCardsRepository> cardsRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.cardsRepositoryProvider = cardsRepositoryProvider;
  }

  @Override
  public GetCardsStateUseCase get() {
    return newInstance(dispatchersProvider.get(), cardsRepositoryProvider.get());
  }

  public static GetCardsStateUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserCardsRepository> cardsRepositoryProvider) {
    return new GetCardsStateUseCase_Factory(dispatchersProvider, cardsRepositoryProvider);
  }

  /**
   * Static, so callers holding ready dependencies can build the use case without wrapping them in
   * providers.
   */
  public static GetCardsStateUseCase newInstance(CoroutineDispatchers dispatchers,
      UserCardsRepository cardsRepository) {
    return new GetCardsStateUseCase(dispatchers, cardsRepository);
  }
}
