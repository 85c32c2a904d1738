/*
 * Creates BackendGetContactsUseCase objects for Dagger from coroutine dispatchers and the YPayApi
 * client supplied through providers. create builds a factory around those providers, and get
 * resolves both lazily at request time before delegating to newInstance for construction.
 */
package com.yandex.pay.network.usecases.contact;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.network.base.YPayApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackendGetContactsUseCase_Factory implements Factory<BackendGetContactsUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  public BackendGetContactsUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BackendGetContactsUseCase get() {
    // A fresh use case results from each call; sharing of dispatchers or API depends on the
    // providers.
    return newInstance(dispatchersProvider.get(), apiProvider.get());
  }

  public static BackendGetContactsUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider) {
    return new BackendGetContactsUseCase_Factory(dispatchersProvider, apiProvider);
  }

  public static BackendGetContactsUseCase newInstance(CoroutineDispatchers dispatchers,
      YPayApi api) {
    return new BackendGetContactsUseCase(dispatchers, api);
  }
}
