/*
 * Produces BackendGetCashbackUseCase objects for dependency injection, combining coroutine
 * dispatchers, the YPayApi, and request and response converters for cashback data. The four
 * providers are kept as given and read only when get() runs. Each call hands their current values
 * to newInstance() and returns a new use case. create() and the public constructor are equivalent
 * ways to make the factory.
 */
package com.yandex.pay.network.usecases;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.models.network.converters.CashbackRequestConverter;
import com.yandex.pay.models.network.converters.CashbackResponseConverter;
import com.yandex.pay.network.base.YPayApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackendGetCashbackUseCase_Factory implements Factory<BackendGetCashbackUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  private final Provider<CashbackRequestConverter> cashbackRequestConverterProvider;

  private final Provider<CashbackResponseConverter> cashbackResponseConverterProvider;

  /**
   * Stores providers without resolving them, so building the factory never triggers construction
   * of the converters or the API.
   */
  public BackendGetCashbackUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider,
      Provider<CashbackRequestConverter> cashbackRequestConverterProvider,
      Provider<CashbackResponseConverter> cashbackResponseConverterProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
    this.cashbackRequestConverterProvider = cashbackRequestConverterProvider;
    this.cashbackResponseConverterProvider = cashbackResponseConverterProvider;
  }

  @Override
  public BackendGetCashbackUseCase get() {
    // Provider values resolve left to right: dispatchers, API, request converter, response
    // converter. Because there is one call per get(), no use case instance is reused.
    return newInstance(dispatchersProvider.get(), apiProvider.get(), cashbackRequestConverterProvider.get(), cashbackResponseConverterProvider.get());
  }

  public static BackendGetCashbackUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider,
      Provider<CashbackRequestConverter> cashbackRequestConverterProvider,
      Provider<CashbackResponseConverter> cashbackResponseConverterProvider) {
    return new BackendGetCashbackUseCase_Factory(dispatchersProvider, apiProvider, cashbackRequestConverterProvider, cashbackResponseConverterProvider);
  }

  public static BackendGetCashbackUseCase newInstance(CoroutineDispatchers dispatchers, YPayApi api,
      CashbackRequestConverter cashbackRequestConverter,
      CashbackResponseConverter cashbackResponseConverter) {
    return new BackendGetCashbackUseCase(dispatchers, api, cashbackRequestConverter, cashbackResponseConverter);
  }
}
