/*
 * Builds YPayActivityViewModel objects by joining a SavedStateHandle, passed in at call time, with
 * ten dependencies drawn from injected Providers. The constructor or the static create stores the
 * providers once. Each get call then resolves every provider and hands the values, together with
 * the handle, to newInstance, which invokes the view model constructor.
 * YPayActivityViewModel_Factory_Impl wraps this class and forwards its create(SavedStateHandle) to
 * get, so the handle never has to come from the provider graph.
 */
package com.yandex.pay.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.yandex.pay.base.architecture.mvi.components.StoreConfig;
import com.yandex.pay.base.architecture.navigation.NavigatorHolder;
import com.yandex.pay.base.architecture.navigation.Router;
import com.yandex.pay.data.auth.AuthFacade;
import com.yandex.pay.di.sdk.SdkComponentInitEvents;
import com.yandex.pay.domain.cards.UpdateCardsInitiator;
import com.yandex.pay.metrica.BoltTypeHolder;
import com.yandex.pay.metrica.Metrica;
import com.yandex.pay.metrica.SessionHolder;
import com.yandex.pay.models.presentation.common.PayFlow;

import javax.inject.Provider;

public final class YPayActivityViewModel_Factory {
  /**
   * Each field keeps a provider rather than a resolved value, so every get call asks each one
   * again. Whether that gives a fresh object or a shared one depends on how the provider was
   * bound.
   */
  private final Provider<StoreConfig> storeConfigProvider;

  private final Provider<PayFlow> payFlowProvider;

  private final Provider<SessionHolder> sessionHolderProvider;

  private final Provider<BoltTypeHolder> boltTypeHolderProvider;

  private final Provider<Metrica> metricaProvider;

  private final Provider<Router> routerProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<AuthFacade> authFacadeProvider;

  private final Provider<SdkComponentInitEvents> initEventsProvider;

  private final Provider<UpdateCardsInitiator> updateCardsInitiatorProvider;

  public YPayActivityViewModel_Factory(Provider<StoreConfig> storeConfigProvider,
      Provider<PayFlow> payFlowProvider, Provider<SessionHolder> sessionHolderProvider,
      Provider<BoltTypeHolder> boltTypeHolderProvider, Provider<Metrica> metricaProvider,
      Provider<Router> routerProvider, Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<AuthFacade> authFacadeProvider, Provider<SdkComponentInitEvents> initEventsProvider,
      Provider<UpdateCardsInitiator> updateCardsInitiatorProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.payFlowProvider = payFlowProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.boltTypeHolderProvider = boltTypeHolderProvider;
    this.metricaProvider = metricaProvider;
    this.routerProvider = routerProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.authFacadeProvider = authFacadeProvider;
    this.initEventsProvider = initEventsProvider;
    this.updateCardsInitiatorProvider = updateCardsInitiatorProvider;
  }

  /**
   * The handle goes in second, after the StoreConfig, because newInstance and the view model
   * constructor take it in that position. For example, get(h) passes storeConfigProvider.get()
   * first, h second and updateCardsInitiatorProvider.get() last.
   */
  public YPayActivityViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(storeConfigProvider.get(), savedStateHandle, payFlowProvider.get(), sessionHolderProvider.get(), boltTypeHolderProvider.get(), metricaProvider.get(), routerProvider.get(), navigatorHolderProvider.get(), authFacadeProvider.get(), initEventsProvider.get(), updateCardsInitiatorProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same ten providers in the same order and
   * adds no checks.
   */
  public static YPayActivityViewModel_Factory create(
      Provider<StoreConfig> storeConfigProvider, Provider<PayFlow> payFlowProvider,
      Provider<SessionHolder> sessionHolderProvider,
      Provider<BoltTypeHolder> boltTypeHolderProvider, Provider<Metrica> metricaProvider,
      Provider<Router> routerProvider, Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<AuthFacade> authFacadeProvider, Provider<SdkComponentInitEvents> initEventsProvider,
      Provider<UpdateCardsInitiator> updateCardsInitiatorProvider) {
    return new YPayActivityViewModel_Factory(storeConfigProvider, payFlowProvider, sessionHolderProvider, boltTypeHolderProvider, metricaProvider, routerProvider, navigatorHolderProvider, authFacadeProvider, initEventsProvider, updateCardsInitiatorProvider);
  }

  /**
   * Builds the view model directly from already resolved values without any provider, so its
   * eleven parameters must stay in the order of the YPayActivityViewModel constructor.
   */
  public static YPayActivityViewModel newInstance(StoreConfig storeConfig,
      SavedStateHandle savedStateHandle, PayFlow payFlow, SessionHolder sessionHolder,
      BoltTypeHolder boltTypeHolder, Metrica metrica, Router router,
      NavigatorHolder navigatorHolder, AuthFacade authFacade, SdkComponentInitEvents initEvents,
      UpdateCardsInitiator updateCardsInitiator) {
    return new YPayActivityViewModel(storeConfig, savedStateHandle, payFlow, sessionHolder, boltTypeHolder, metrica, router, navigatorHolder, authFacade, initEvents, updateCardsInitiator);
  }
}
