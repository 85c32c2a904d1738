/*
 * Produces SetCardSettingsUseCase objects for dependency injection from coroutine dispatchers and
 * the YPayApi. The constructor stores two providers, and get() resolves them when called and
 * forwards them to newInstance(), returning a new use case each time.
 */
package com.yandex.pay.network.usecases;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.network.base.YPayApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetCardSettingsUseCase_Factory implements Factory<SetCardSettingsUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  public SetCardSettingsUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public SetCardSettingsUseCase get() {
    return newInstance(dispatchersProvider.get(), apiProvider.get());
  }

  public static SetCardSettingsUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider) {
    return new SetCardSettingsUseCase_Factory(dispatchersProvider, apiProvider);
  }

  /**
   * Builds the use case straight from ready values, without providers; get() delegates here.
   */
  public static SetCardSettingsUseCase newInstance(CoroutineDispatchers dispatchers, YPayApi api) {
    return new SetCardSettingsUseCase(dispatchers, api);
  }
}
