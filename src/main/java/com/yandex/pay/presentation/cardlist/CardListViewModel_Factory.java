/*
 * Builds CardListViewModel from a caller-supplied SavedStateHandle and four graph dependencies:
 * YPayStoreConfig, Router, GetCardsUseCase and SelectCardUseCase. Providers are stored at
 * construction and resolved once per get, so a new view model with freshly requested dependencies
 * is built on every call.
 */
package com.yandex.pay.presentation.cardlist;

import androidx.lifecycle.SavedStateHandle;

import com.yandex.pay.core.mvi.YPayStoreConfig;
import com.yandex.pay.base.architecture.navigation.Router;
import com.yandex.pay.domain.cards.GetCardsUseCase;
import com.yandex.pay.domain.cards.SelectCardUseCase;

import javax.inject.Provider;

public final class CardListViewModel_Factory {
  private final Provider<YPayStoreConfig> storeConfigProvider;

  private final Provider<Router> routerProvider;

  private final Provider<GetCardsUseCase> getCardsUseCaseProvider;

  private final Provider<SelectCardUseCase> selectCardUseCaseProvider;

  public CardListViewModel_Factory(Provider<YPayStoreConfig> storeConfigProvider,
      Provider<Router> routerProvider, Provider<GetCardsUseCase> getCardsUseCaseProvider,
      Provider<SelectCardUseCase> selectCardUseCaseProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.routerProvider = routerProvider;
    this.getCardsUseCaseProvider = getCardsUseCaseProvider;
    this.selectCardUseCaseProvider = selectCardUseCaseProvider;
  }

  /**
   * Unlike the auth factory, the handle goes second here, after the store config, to match the
   * CardListViewModel constructor order.
   */
  public CardListViewModel get(SavedStateHandle handle) {
    return newInstance(storeConfigProvider.get(), handle, routerProvider.get(), getCardsUseCaseProvider.get(), selectCardUseCaseProvider.get());
  }

  /**
   * Wraps the four providers without resolving them, so nothing is requested until get runs.
   */
  public static CardListViewModel_Factory create(Provider<YPayStoreConfig> storeConfigProvider,
      Provider<Router> routerProvider, Provider<GetCardsUseCase> getCardsUseCaseProvider,
      Provider<SelectCardUseCase> selectCardUseCaseProvider) {
    return new CardListViewModel_Factory(storeConfigProvider, routerProvider, getCardsUseCaseProvider, selectCardUseCaseProvider);
  }

  /**
   * A direct path for code that already holds every dependency.
   */
  public static CardListViewModel newInstance(YPayStoreConfig storeConfig, SavedStateHandle handle,
      Router router, GetCardsUseCase getCardsUseCase, SelectCardUseCase selectCardUseCase) {
    return new CardListViewModel(storeConfig, handle, router, getCardsUseCase, selectCardUseCase);
  }
}
