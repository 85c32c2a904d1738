/*
 * Builds AuthViewModel objects from a SavedStateHandle known only at creation time plus six
 * dependencies from the graph. The factory stores providers for YPayStoreConfig, Metrica, Router,
 * PayFlow, AuthFacade and AuthResultContract. get takes the handle from its caller, resolves each
 * provider once and passes everything to newInstance. Unlike the validator factories, it cannot
 * implement Factory, because its get needs an argument. AuthViewModel_Factory_Impl adapts it to
 * AuthViewModel.Factory instead.
 */
package com.yandex.pay.presentation.auth;

import androidx.lifecycle.SavedStateHandle;

import com.yandex.pay.core.mvi.YPayStoreConfig;
import com.yandex.pay.base.architecture.navigation.Router;
import com.yandex.pay.data.auth.AuthFacade;
import com.yandex.pay.domain.auth.AuthResultContract;
import com.yandex.pay.metrica.Metrica;
import com.yandex.pay.models.presentation.common.PayFlow;

import javax.inject.Provider;

public final class AuthViewModel_Factory {
  private final Provider<YPayStoreConfig> storeConfigProvider;

  private final Provider<Metrica> metricaProvider;

  private final Provider<Router> routerProvider;

  private final Provider<PayFlow> payFlowProvider;

  private final Provider<AuthFacade> authFacadeProvider;

  private final Provider<AuthResultContract> authContractProvider;

  public AuthViewModel_Factory(Provider<YPayStoreConfig> storeConfigProvider,
      Provider<Metrica> metricaProvider, Provider<Router> routerProvider,
      Provider<PayFlow> payFlowProvider, Provider<AuthFacade> authFacadeProvider,
      Provider<AuthResultContract> authContractProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.metricaProvider = metricaProvider;
    this.routerProvider = routerProvider;
    this.payFlowProvider = payFlowProvider;
    this.authFacadeProvider = authFacadeProvider;
    this.authContractProvider = authContractProvider;
  }

  /**
   * Each call resolves all providers again, so the returned view model gets whatever those
   * providers hand out at that moment. The handle is passed through unchanged as the first
   * argument.
   */
  public AuthViewModel get(SavedStateHandle handle) {
    return newInstance(handle, storeConfigProvider.get(), metricaProvider.get(), routerProvider.get(), payFlowProvider.get(), authFacadeProvider.get(), authContractProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<YPayStoreConfig> storeConfigProvider,
      Provider<Metrica> metricaProvider, Provider<Router> routerProvider,
      Provider<PayFlow> payFlowProvider, Provider<AuthFacade> authFacadeProvider,
      Provider<AuthResultContract> authContractProvider) {
    return new AuthViewModel_Factory(storeConfigProvider, metricaProvider, routerProvider, payFlowProvider, authFacadeProvider, authContractProvider);
  }

  /**
   * The argument order follows the AuthViewModel constructor, with the handle first.
   */
  public static AuthViewModel newInstance(SavedStateHandle handle, YPayStoreConfig storeConfig,
      Metrica metrica, Router router, PayFlow payFlow, AuthFacade authFacade,
      AuthResultContract authContract) {
    return new AuthViewModel(handle, storeConfig, metrica, router, payFlow, authFacade, authContract);
  }
}
