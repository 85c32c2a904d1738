/*
 * Creates BackendGetBankLogosUseCase objects for Dagger from coroutine dispatchers and the YPayApi
 * client, each obtained through a provider. Dagger calls create with both providers and then get
 * on demand; get resolves the dispatchers before the API and hands both to newInstance.
 */
package com.yandex.pay.network.usecases;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.network.base.YPayApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackendGetBankLogosUseCase_Factory implements Factory<BackendGetBankLogosUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  public BackendGetBankLogosUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BackendGetBankLogosUseCase get() {
    // A new use case is constructed on every call, even when the providers return shared
    // dependencies.
    return newInstance(dispatchersProvider.get(), apiProvider.get());
  }

  public static BackendGetBankLogosUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider) {
    return new BackendGetBankLogosUseCase_Factory(dispatchersProvider, apiProvider);
  }

  /**
   * Lets callers that already hold both values build the use case without going through providers.
   */
  public static BackendGetBankLogosUseCase newInstance(CoroutineDispatchers dispatchers,
      YPayApi api) {
    return new BackendGetBankLogosUseCase(dispatchers, api);
  }
}
