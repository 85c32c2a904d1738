/*
 * Produces CheckTrxUseCase objects for dependency injection from coroutine dispatchers and the
 * YPayApi. get() reads both stored providers at call time and forwards them to newInstance(),
 * yielding a new use case per call.
 */
package com.yandex.pay.network.usecases;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.network.base.YPayApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckTrxUseCase_Factory implements Factory<CheckTrxUseCase> {
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  public CheckTrxUseCase_Factory(Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<YPayApi> apiProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public CheckTrxUseCase get() {
    // Dispatchers are resolved before the API, so if the first provider throws, the second is
    // never asked.
    return newInstance(coroutineDispatchersProvider.get(), apiProvider.get());
  }

  public static CheckTrxUseCase_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider, Provider<YPayApi> apiProvider) {
    return new CheckTrxUseCase_Factory(coroutineDispatchersProvider, apiProvider);
  }

  public static CheckTrxUseCase newInstance(CoroutineDispatchers coroutineDispatchers, YPayApi api) {
    return new CheckTrxUseCase(coroutineDispatchers, api);
  }
}
