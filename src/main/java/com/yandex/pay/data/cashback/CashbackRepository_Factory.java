/*
 * Builds CashbackRepository objects for Dagger from four providers: coroutine scopes, the auth
 * facade, the backend cashback use case and merchant data. The constructor only stores the
 * providers. Each get call asks every provider for one value, in that fixed order, and passes the
 * values to newInstance, which calls the repository constructor. Whether those values are shared
 * or fresh depends on the providers, not on this factory.
 */
package com.yandex.pay.data.cashback;

import com.yandex.pay.MerchantData;
import com.yandex.pay.core.coroutines.CoroutineScopes;
import com.yandex.pay.data.auth.AuthFacade;
import com.yandex.pay.network.usecases.BackendGetButtonCashbackUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashbackRepository_Factory implements Factory<CashbackRepository> {
  private final Provider<CoroutineScopes> coroutineScopesProvider;

  private final Provider<AuthFacade> authFacadeProvider;

  private final Provider<BackendGetButtonCashbackUseCase> backendGetButtonCashbackUseCaseProvider;

  private final Provider<MerchantData> merchantDataProvider;

  public CashbackRepository_Factory(Provider<CoroutineScopes> coroutineScopesProvider,
      Provider<AuthFacade> authFacadeProvider,
      Provider<BackendGetButtonCashbackUseCase> backendGetButtonCashbackUseCaseProvider,
      Provider<MerchantData> merchantDataProvider) {
    this.coroutineScopesProvider = coroutineScopesProvider;
    this.authFacadeProvider = authFacadeProvider;
    this.backendGetButtonCashbackUseCaseProvider = backendGetButtonCashbackUseCaseProvider;
    this.merchantDataProvider = merchantDataProvider;
  }

  @Override
  public CashbackRepository get() {
    // A new repository is built on every call, and nothing here caches it.
    return newInstance(coroutineScopesProvider.get(), authFacadeProvider.get(), backendGetButtonCashbackUseCaseProvider.get(), merchantDataProvider.get());
  }

  public static CashbackRepository_Factory create(
      Provider<CoroutineScopes> coroutineScopesProvider,
      Provider<AuthFacade> authFacadeProvider,
      Provider<BackendGetButtonCashbackUseCase> backendGetButtonCashbackUseCaseProvider,
      Provider<MerchantData> merchantDataProvider) {
    // Each call returns a new factory holding the given providers; no factory is cached.
    return new CashbackRepository_Factory(coroutineScopesProvider, authFacadeProvider, backendGetButtonCashbackUseCaseProvider, merchantDataProvider);
  }

  /**
   * Builds the repository directly without providers, for callers that already hold all four
   * dependencies.
   */
  public static CashbackRepository newInstance(CoroutineScopes coroutineScopes,
      AuthFacade authFacade, BackendGetButtonCashbackUseCase backendGetButtonCashbackUseCase,
      MerchantData merchantData) {
    return new CashbackRepository(coroutineScopes, authFacade, backendGetButtonCashbackUseCase, merchantData);
  }
}
