/*
 * Produces StartTrxUseCase objects for dependency injection from coroutine dispatchers and the
 * YPayApi. get() reads both providers saved by the constructor at call time and hands them to
 * newInstance(), so every call returns a new use case.
 */
package com.yandex.pay.network.usecases;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.network.base.YPayApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartTrxUseCase_Factory implements Factory<StartTrxUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  /**
   * Providers are stored unread. A null one is not caught here and fails only when get() calls it.
   */
  public StartTrxUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public StartTrxUseCase get() {
    return newInstance(dispatchersProvider.get(), apiProvider.get());
  }

  public static StartTrxUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider) {
    return new StartTrxUseCase_Factory(dispatchersProvider, apiProvider);
  }

  public static StartTrxUseCase newInstance(CoroutineDispatchers dispatchers, YPayApi api) {
    return new StartTrxUseCase(dispatchers, api);
  }
}
