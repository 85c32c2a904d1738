/*
 * Creates BackendCreateContactUseCase objects for Dagger from coroutine dispatchers and the
 * YPayApi client. The factory keeps only the two providers; get resolves them at request time and
 * forwards them to newInstance, which also serves callers that already have both values.
 */
package com.yandex.pay.network.usecases.contact;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.network.base.YPayApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackendCreateContactUseCase_Factory implements Factory<BackendCreateContactUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  public BackendCreateContactUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BackendCreateContactUseCase get() {
    // Providers are asked again on each call, and a new use case is built every time.
    return newInstance(dispatchersProvider.get(), apiProvider.get());
  }

  public static BackendCreateContactUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider) {
    return new BackendCreateContactUseCase_Factory(dispatchersProvider, apiProvider);
  }

  public static BackendCreateContactUseCase newInstance(CoroutineDispatchers dispatchers,
      YPayApi api) {
    return new BackendCreateContactUseCase(dispatchers, api);
  }
}
