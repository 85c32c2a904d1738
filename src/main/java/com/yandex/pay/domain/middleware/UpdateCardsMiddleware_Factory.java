/*
 * Produces UpdateCardsMiddleware instances that combine the user cards repository with the backend
 * use case for fetching user cards. The constructor stores both providers without validation. get
 * resolves them and delegates to newInstance, so the middleware is always built through that one
 * static method, whether the call comes through the provider or directly.
 */
package com.yandex.pay.domain.middleware;

import com.yandex.pay.data.cards.UserCardsRepository;
import com.yandex.pay.network.usecases.BackendGetUserCardsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCardsMiddleware_Factory implements Factory<UpdateCardsMiddleware> {
  private final Provider<UserCardsRepository> cardsRepositoryProvider;

  private final Provider<BackendGetUserCardsUseCase> userCardsUseCaseProvider;

  public UpdateCardsMiddleware_Factory(Provider<UserCardsRepository> cardsRepositoryProvider,
      Provider<BackendGetUserCardsUseCase> userCardsUseCaseProvider) {
    this.cardsRepositoryProvider = cardsRepositoryProvider;
    this.userCardsUseCaseProvider = userCardsUseCaseProvider;
  }

  @Override
  public UpdateCardsMiddleware get() {
    // The repository is resolved before the backend use case; if either provider is null, this
    // call throws NullPointerException rather than the constructor.
    return newInstance(cardsRepositoryProvider.get(), userCardsUseCaseProvider.get());
  }

  public static UpdateCardsMiddleware_Factory create(
      Provider<UserCardsRepository> cardsRepositoryProvider,
      Provider<BackendGetUserCardsUseCase> userCardsUseCaseProvider) {
    return new UpdateCardsMiddleware_Factory(cardsRepositoryProvider, userCardsUseCaseProvider);
  }

  public static UpdateCardsMiddleware newInstance(UserCardsRepository cardsRepository,
      BackendGetUserCardsUseCase backendGetUserCardsUseCase) {
    return new UpdateCardsMiddleware(cardsRepository, backendGetUserCardsUseCase);
  }
}
