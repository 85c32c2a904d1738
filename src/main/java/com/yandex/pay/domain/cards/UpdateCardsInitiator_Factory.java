/*
 * Supplies UpdateCardsInitiator objects from a single provider of coroutine scopes, unlike the
 * other factories here, which take coroutine dispatchers. The provider is stored at construction
 * and resolved on each get() call, and newInstance wraps the constructor for callers that already
 * hold a CoroutineScopes.
 */
package com.yandex.pay.domain.cards;

import com.yandex.pay.core.coroutines.CoroutineScopes;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCardsInitiator_Factory implements Factory<UpdateCardsInitiator> {
  private final Provider<CoroutineScopes> coroutineScopesProvider;

  public UpdateCardsInitiator_Factory(Provider<CoroutineScopes> coroutineScopesProvider) {
    this.coroutineScopesProvider = coroutineScopesProvider;
  }

  @Override
  public UpdateCardsInitiator get() {
    return newInstance(coroutineScopesProvider.get());
  }

  public static UpdateCardsInitiator_Factory create(
      Provider<CoroutineScopes> coroutineScopesProvider) {
    return new UpdateCardsInitiator_Factory(coroutineScopesProvider);
  }

  public static UpdateCardsInitiator newInstance(CoroutineScopes coroutineScopes) {
    return new UpdateCardsInitiator(coroutineScopes);
  }
}
