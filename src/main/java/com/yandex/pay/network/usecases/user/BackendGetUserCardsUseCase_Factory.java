/*
 * Builds BackendGetUserCardsUseCase objects for Dagger from two providers, one for coroutine
 * dispatchers and one for the YPayApi client. get() takes one value from each provider and passes
 * both to newInstance, which calls the constructor; create only pairs up the providers.
 */
package com.yandex.pay.network.usecases.user;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.network.base.YPayApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackendGetUserCardsUseCase_Factory implements Factory<BackendGetUserCardsUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  public BackendGetUserCardsUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BackendGetUserCardsUseCase get() {
    // Both providers are read again on every call, so whether two use cases share a dispatcher set
    // or API object depends on how those providers are scoped.
    return newInstance(dispatchersProvider.get(), apiProvider.get());
  }

  public static BackendGetUserCardsUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider) {
    return new BackendGetUserCardsUseCase_Factory(dispatchersProvider, apiProvider);
  }

  public static BackendGetUserCardsUseCase newInstance(CoroutineDispatchers dispatchers,
      YPayApi api) {
    return new BackendGetUserCardsUseCase(dispatchers, api);
  }
}
