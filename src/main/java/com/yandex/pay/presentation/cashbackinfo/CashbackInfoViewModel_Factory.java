/*
 * Builds CashbackInfoViewModel from a SavedStateHandle supplied by the caller plus a StoreConfig,
 * YPayConfig and Router taken from providers. The static create stores the providers, get resolves
 * them on each call, and newInstance is the only place here that runs the constructor, with the
 * state handle as its second argument.
 */
package com.yandex.pay.presentation.cashbackinfo;

import androidx.lifecycle.SavedStateHandle;

import com.yandex.pay.YPayConfig;
import com.yandex.pay.base.architecture.mvi.components.StoreConfig;
import com.yandex.pay.base.architecture.navigation.Router;

import javax.inject.Provider;

public final class CashbackInfoViewModel_Factory {
  private final Provider<StoreConfig> storeConfigProvider;

  private final Provider<YPayConfig> configProvider;

  private final Provider<Router> routerProvider;

  public CashbackInfoViewModel_Factory(Provider<StoreConfig> storeConfigProvider,
      Provider<YPayConfig> configProvider, Provider<Router> routerProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.configProvider = configProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * The providers are asked again on every call and a new view model is returned each time. The
   * state handle is passed through and not kept.
   */
  public CashbackInfoViewModel get(SavedStateHandle state) {
    return newInstance(storeConfigProvider.get(), state, configProvider.get(), routerProvider.get());
  }

  public static CashbackInfoViewModel_Factory create(Provider<StoreConfig> storeConfigProvider,
      Provider<YPayConfig> configProvider, Provider<Router> routerProvider) {
    return new CashbackInfoViewModel_Factory(storeConfigProvider, configProvider, routerProvider);
  }

  public static CashbackInfoViewModel newInstance(StoreConfig storeConfig,
      SavedStateHandle state, YPayConfig config, Router router) {
    return new CashbackInfoViewModel(storeConfig, state, config, router);
  }
}
