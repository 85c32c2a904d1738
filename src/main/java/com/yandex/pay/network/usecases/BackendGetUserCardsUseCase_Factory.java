/*
 * Produces BackendGetUserCardsUseCase objects for dependency injection from coroutine dispatchers,
 * the YPayApi and a user card converter. Providers saved by the constructor are resolved only
 * inside get(), which passes the three values to newInstance() and returns a new use case each
 * time.
 */
package com.yandex.pay.network.usecases;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.models.network.converters.UserCardConverter;
import com.yandex.pay.network.base.YPayApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackendGetUserCardsUseCase_Factory implements Factory<BackendGetUserCardsUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  private final Provider<UserCardConverter> userCardConverterProvider;

  /**
   * Keeps the providers as passed. Null is not checked here, so a missing provider surfaces as
   * NullPointerException on the first get().
   */
  public BackendGetUserCardsUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider, Provider<UserCardConverter> userCardConverterProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
    this.userCardConverterProvider = userCardConverterProvider;
  }

  @Override
  public BackendGetUserCardsUseCase get() {
    return newInstance(dispatchersProvider.get(), apiProvider.get(), userCardConverterProvider.get());
  }

  public static BackendGetUserCardsUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider,
      Provider<UserCardConverter> userCardConverterProvider) {
    return new BackendGetUserCardsUseCase_Factory(dispatchersProvider, apiProvider, userCardConverterProvider);
  }

  /**
   * Usable without any provider when all three dependencies are already built.
   */
  public static BackendGetUserCardsUseCase newInstance(CoroutineDispatchers dispatchers, YPayApi api,
      UserCardConverter userCardConverter) {
    return new BackendGetUserCardsUseCase(dispatchers, api, userCardConverter);
  }
}
