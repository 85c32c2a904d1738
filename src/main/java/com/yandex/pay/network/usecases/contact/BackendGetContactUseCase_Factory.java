/*
 * Creates BackendGetContactUseCase objects for Dagger from coroutine dispatchers and the YPayApi
 * client. create stores both providers in a new factory; get resolves them on request and hands
 * them to newInstance, which calls the constructor with dispatchers first and API second.
 */
package com.yandex.pay.network.usecases.contact;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.network.base.YPayApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackendGetContactUseCase_Factory implements Factory<BackendGetContactUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  public BackendGetContactUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BackendGetContactUseCase get() {
    // No instance is kept between calls, so every get yields a new use case.
    return newInstance(dispatchersProvider.get(), apiProvider.get());
  }

  public static BackendGetContactUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider) {
    return new BackendGetContactUseCase_Factory(dispatchersProvider, apiProvider);
  }

  public static BackendGetContactUseCase newInstance(CoroutineDispatchers dispatchers,
      YPayApi api) {
    return new BackendGetContactUseCase(dispatchers, api);
  }
}
