/*
 * Builds ButtonCashbackRepository instances from four injected dependencies: coroutine scopes, an
 * AuthFacade, a BackendGetButtonCashbackUseCase and MerchantData. Each dependency arrives as a
 * Provider held in a field, and get resolves all four on every call and passes them to
 * newInstance, which calls the repository constructor directly.
 */
package com.yandex.pay.data.cashback;

import com.yandex.pay.MerchantData;
import com.yandex.pay.core.coroutines.CoroutineScopes;
import com.yandex.pay.data.auth.AuthFacade;
import com.yandex.pay.network.usecases.BackendGetButtonCashbackUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ButtonCashbackRepository_Factory implements Factory<ButtonCashbackRepository> {
  private final Provider<CoroutineScopes> coroutineScopesProvider;

  private final Provider<AuthFacade> authFacadeProvider;

  private final Provider<BackendGetButtonCashbackUseCase> backendGetButtonCashbackUseCaseProvider;

  private final Provider<MerchantData> merchantDataProvider;

  public ButtonCashbackRepository_Factory(Provider<CoroutineScopes> coroutineScopesProvider,
      Provider<AuthFacade> authFacadeProvider,
      Provider<BackendGetButtonCashbackUseCase> backendGetButtonCashbackUseCaseProvider,
      Provider<MerchantData> merchantDataProvider) {
    this.coroutineScopesProvider = coroutineScopesProvider;
    this.authFacadeProvider = authFacadeProvider;
    this.backendGetButtonCashbackUseCaseProvider = backendGetButtonCashbackUseCaseProvider;
    this.merchantDataProvider = merchantDataProvider;
  }

  @Override
  public ButtonCashbackRepository get() {
    // Providers are resolved left to right in the constructor's parameter order; a new repository
    // is returned on each call and nothing is cached in this factory.
    return newInstance(coroutineScopesProvider.get(), authFacadeProvider.get(), backendGetButtonCashbackUseCaseProvider.get(), merchantDataProvider.get());
  }

  public static ButtonCashbackRepository_Factory create(
      Provider<CoroutineScopes> coroutineScopesProvider,
      Provider<AuthFacade> authFacadeProvider,
      Provider<BackendGetButtonCashbackUseCase> backendGetButtonCashbackUseCaseProvider,
      Provider<MerchantData> merchantDataProvider) {
    // Because it must capture the given providers, create builds a new factory on each call
    // instead of returning a shared one.
    return new ButtonCashbackRepository_Factory(coroutineScopesProvider, authFacadeProvider, backendGetButtonCashbackUseCaseProvider, merchantDataProvider);
  }

  public static ButtonCashbackRepository newInstance(CoroutineScopes coroutineScopes,
      AuthFacade authFacade,
      BackendGetButtonCashbackUseCase backendGetButtonCashbackUseCase, MerchantData merchantData) {
    return new ButtonCashbackRepository(coroutineScopes, authFacade, backendGetButtonCashbackUseCase, merchantData);
  }
}
