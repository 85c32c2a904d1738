/*
 * Builds ExternalLinkViewModel from a SavedStateHandle given by the caller plus a StoreConfig and
 * Router resolved from providers. The static create stores the two providers and get looks them up
 * on each call. newInstance then passes the three values to the constructor, with the state handle
 * in the middle.
 */
package com.yandex.pay.presentation.externallink;

import androidx.lifecycle.SavedStateHandle;

import com.yandex.pay.base.architecture.mvi.components.StoreConfig;
import com.yandex.pay.base.architecture.navigation.Router;

import javax.inject.Provider;

public final class ExternalLinkViewModel_Factory {
  private final Provider<StoreConfig> storeConfigProvider;

  private final Provider<Router> routerProvider;

  public ExternalLinkViewModel_Factory(Provider<StoreConfig> storeConfigProvider,
      Provider<Router> routerProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Constructs a new view model on every call, passing the state handle through unchanged.
   */
  public ExternalLinkViewModel get(SavedStateHandle state) {
    return newInstance(storeConfigProvider.get(), state, routerProvider.get());
  }

  public static ExternalLinkViewModel_Factory create(Provider<StoreConfig> storeConfigProvider,
      Provider<Router> routerProvider) {
    return new ExternalLinkViewModel_Factory(storeConfigProvider, routerProvider);
  }

  public static ExternalLinkViewModel newInstance(StoreConfig storeConfig, SavedStateHandle state,
      Router router) {
    return new ExternalLinkViewModel(storeConfig, state, router);
  }
}
