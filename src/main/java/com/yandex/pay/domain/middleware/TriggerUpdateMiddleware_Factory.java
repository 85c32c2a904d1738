/*
 * Produces TriggerUpdateMiddleware objects for Dagger from three providers: an AuthFacade, a
 * UserCardsRepository and an UpdateCardsInitiator. The constructor only stores the providers, so
 * no dependency is obtained until get() runs. get() resolves all three and passes them to
 * newInstance(), the single place that calls the middleware constructor.
 */
package com.yandex.pay.domain.middleware;

import com.yandex.pay.data.auth.AuthFacade;
import com.yandex.pay.data.cards.UserCardsRepository;
import com.yandex.pay.domain.cards.UpdateCardsInitiator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TriggerUpdateMiddleware_Factory implements Factory<TriggerUpdateMiddleware> {
  private final Provider<AuthFacade> authFacadeProvider;

  private final Provider<UserCardsRepository> cardsRepositoryProvider;

  private final Provider<UpdateCardsInitiator> updateCardsInitiatorProvider;

  public TriggerUpdateMiddleware_Factory(Provider<AuthFacade> authFacadeProvider,
      Provider<UserCardsRepository> cardsRepositoryProvider,
      Provider<UpdateCardsInitiator> updateCardsInitiatorProvider) {
    this.authFacadeProvider = authFacadeProvider;
    this.cardsRepositoryProvider = cardsRepositoryProvider;
    this.updateCardsInitiatorProvider = updateCardsInitiatorProvider;
  }

  @Override
  public TriggerUpdateMiddleware get() {
    // Java evaluates arguments left to right, so the providers are queried in field order on every
    // call, and each call yields a separate middleware.
    return newInstance(authFacadeProvider.get(), cardsRepositoryProvider.get(), updateCardsInitiatorProvider.get());
  }

  public static TriggerUpdateMiddleware_Factory create(Provider<AuthFacade> authFacadeProvider,
      Provider<UserCardsRepository> cardsRepositoryProvider,
      Provider<UpdateCardsInitiator> updateCardsInitiatorProvider) {
    return new TriggerUpdateMiddleware_Factory(authFacadeProvider, cardsRepositoryProvider, updateCardsInitiatorProvider);
  }

  /**
   * Static, so callers that already hold the instances can build the middleware without providers.
   */
  public static TriggerUpdateMiddleware newInstance(AuthFacade authFacade,
      UserCardsRepository cardsRepository, UpdateCardsInitiator updateCardsInitiator) {
    return new TriggerUpdateMiddleware(authFacade, cardsRepository, updateCardsInitiator);
  }
}
