/*
 * Supplies BackendGetUserSettingsUseCase objects to Dagger by holding a dispatchers provider and a
 * YPayApi provider. Each get() reads both and forwards them to the static newInstance, which runs
 * the constructor. The static create builds the factory from the two providers without reading
 * either.
 */
package com.yandex.pay.network.usecases.user;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.network.base.YPayApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackendGetUserSettingsUseCase_Factory implements Factory<BackendGetUserSettingsUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  public BackendGetUserSettingsUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BackendGetUserSettingsUseCase get() {
    // Providers are queried on each call, dispatchers first because Java evaluates arguments left
    // to right, so results are only as shared as the providers make them.
    return newInstance(dispatchersProvider.get(), apiProvider.get());
  }

  public static BackendGetUserSettingsUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider) {
    return new BackendGetUserSettingsUseCase_Factory(dispatchersProvider, apiProvider);
  }

  public static BackendGetUserSettingsUseCase newInstance(CoroutineDispatchers dispatchers,
      YPayApi api) {
    return new BackendGetUserSettingsUseCase(dispatchers, api);
  }
}
