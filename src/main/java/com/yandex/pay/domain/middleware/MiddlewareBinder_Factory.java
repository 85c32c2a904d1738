/*
 * Assembles a MiddlewareBinder from five dependencies: coroutine scopes, the auth facade, the
 * cards update initiator, and two sets of middlewares. One set takes auth token states and the
 * other takes Unit triggers. create and the constructor just store the providers. get resolves all
 * five at call time and passes them, in a fixed order, to newInstance, which invokes the binder's
 * constructor. No state is shared between calls except the stored providers.
 */
package com.yandex.pay.domain.middleware;

import com.yandex.pay.core.coroutines.CoroutineScopes;
import com.yandex.pay.data.auth.AuthFacade;
import com.yandex.pay.domain.cards.UpdateCardsInitiator;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

import kotlin.Unit;

public final class MiddlewareBinder_Factory implements Factory<MiddlewareBinder> {
  private final Provider<CoroutineScopes> coroutineScopesProvider;

  private final Provider<AuthFacade> authFacadeProvider;

  private final Provider<UpdateCardsInitiator> updateCardsInitiatorProvider;

  /**
   * Supplies every middleware that receives AuthFacade.TokenState values; the whole set is fetched
   * at once, and an empty set is passed through as is.
   */
  private final Provider<Set<Middleware<AuthFacade.TokenState>>> authMiddlewaresProvider;

  /**
   * Supplies the middlewares keyed on Unit, that is, ones reacting to a plain trigger with no
   * payload; like the auth set, it is resolved as a single Set.
   */
  private final Provider<Set<Middleware<Unit>>> updateTriggerMiddlewaresProvider;

  public MiddlewareBinder_Factory(Provider<CoroutineScopes> coroutineScopesProvider,
      Provider<AuthFacade> authFacadeProvider,
      Provider<UpdateCardsInitiator> updateCardsInitiatorProvider,
      Provider<Set<Middleware<AuthFacade.TokenState>>> authMiddlewaresProvider,
      Provider<Set<Middleware<Unit>>> updateTriggerMiddlewaresProvider) {
    this.coroutineScopesProvider = coroutineScopesProvider;
    this.authFacadeProvider = authFacadeProvider;
    this.updateCardsInitiatorProvider = updateCardsInitiatorProvider;
    this.authMiddlewaresProvider = authMiddlewaresProvider;
    this.updateTriggerMiddlewaresProvider = updateTriggerMiddlewaresProvider;
  }

  @Override
  public MiddlewareBinder get() {
    // The argument order here must match newInstance exactly, because the two Set providers differ
    // only in their type arguments.
    return newInstance(coroutineScopesProvider.get(), authFacadeProvider.get(), updateCardsInitiatorProvider.get(), authMiddlewaresProvider.get(), updateTriggerMiddlewaresProvider.get());
  }

  public static MiddlewareBinder_Factory create(
      Provider<CoroutineScopes> coroutineScopesProvider,
      Provider<AuthFacade> authFacadeProvider,
      Provider<UpdateCardsInitiator> updateCardsInitiatorProvider,
      Provider<Set<Middleware<AuthFacade.TokenState>>> authMiddlewaresProvider,
      Provider<Set<Middleware<Unit>>> updateTriggerMiddlewaresProvider) {
    return new MiddlewareBinder_Factory(coroutineScopesProvider, authFacadeProvider, updateCardsInitiatorProvider, authMiddlewaresProvider, updateTriggerMiddlewaresProvider);
  }

  /**
   * Lets tests or manual wiring build the binder without providers; both sets are handed over as
   * received, with no copy made here.
   */
  public static MiddlewareBinder newInstance(CoroutineScopes coroutineScopes,
      AuthFacade authFacade, UpdateCardsInitiator updateCardsInitiator,
      Set<Middleware<AuthFacade.TokenState>> authMiddlewares,
      Set<Middleware<Unit>> updateTriggerMiddlewares) {
    return new MiddlewareBinder(coroutineScopes, authFacade, updateCardsInitiator, authMiddlewares, updateTriggerMiddlewares);
  }
}
