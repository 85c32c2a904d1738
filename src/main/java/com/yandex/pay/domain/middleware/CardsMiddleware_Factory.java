/*
 * Creates CardsMiddleware instances from a user cards repository and an UpdateCardsInitiator. The
 * constructor only keeps the two providers. get resolves them on demand and forwards them to
 * newInstance, the single construction point for the middleware, which create and direct callers
 * can rely on.
 */
package com.yandex.pay.domain.middleware;

import com.yandex.pay.data.cards.UserCardsRepository;
import com.yandex.pay.domain.cards.UpdateCardsInitiator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardsMiddleware_Factory implements Factory<CardsMiddleware> {
  private final Provider<UserCardsRepository> cardsRepositoryProvider;

  private final Provider<UpdateCardsInitiator> updateCardsInitiatorProvider;

  public CardsMiddleware_Factory(Provider<UserCardsRepository> cardsRepositoryProvider,
      Provider<UpdateCardsInitiator> updateCardsInitiatorProvider) {
    this.cardsRepositoryProvider = cardsRepositoryProvider;
    this.updateCardsInitiatorProvider = updateCardsInitiatorProvider;
  }

  @Override
  public CardsMiddleware get() {
    // The providers decide whether repeated calls share a repository or initiator; this method
    // itself always constructs a new middleware.
    return newInstance(cardsRepositoryProvider.get(), updateCardsInitiatorProvider.get());
  }

  public static CardsMiddleware_Factory create(
      Provider<UserCardsRepository> cardsRepositoryProvider,
      Provider<UpdateCardsInitiator> updateCardsInitiatorProvider) {
    return new CardsMiddleware_Factory(cardsRepositoryProvider, updateCardsInitiatorProvider);
  }

  public static CardsMiddleware newInstance(UserCardsRepository cardsRepository,
      UpdateCardsInitiator updateCardsInitiator) {
    return new CardsMiddleware(cardsRepository, updateCardsInitiator);
  }
}
