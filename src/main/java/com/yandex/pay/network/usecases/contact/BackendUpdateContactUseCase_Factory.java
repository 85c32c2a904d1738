/*
 * Creates BackendUpdateContactUseCase objects for Dagger from coroutine dispatchers and the
 * YPayApi client. The factory stores the two providers from create; get resolves them only when
 * asked and passes them to newInstance, which callers holding both values can also use directly.
 */
package com.yandex.pay.network.usecases.contact;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.network.base.YPayApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackendUpdateContactUseCase_Factory implements Factory<BackendUpdateContactUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  public BackendUpdateContactUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BackendUpdateContactUseCase get() {
    // Both providers are queried on every call, so each get builds a separate use case.
    return newInstance(dispatchersProvider.get(), apiProvider.get());
  }

  public static BackendUpdateContactUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider) {
    return new BackendUpdateContactUseCase_Factory(dispatchersProvider, apiProvider);
  }

  public static BackendUpdateContactUseCase newInstance(CoroutineDispatchers dispatchers,
      YPayApi api) {
    return new BackendUpdateContactUseCase(dispatchers, api);
  }
}
