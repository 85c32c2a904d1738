/*
 * Creates BackendUpdateSettingsUseCase objects for Dagger from three providers: coroutine
 * dispatchers, the YPayApi client and a UserSettingsConverter. create stores the providers in a
 * new factory, get resolves them in that order whenever a use case is requested, and newInstance
 * passes them to the constructor in the same order.
 */
package com.yandex.pay.network.usecases;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.models.network.converters.UserSettingsConverter;
import com.yandex.pay.network.base.YPayApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackendUpdateSettingsUseCase_Factory implements Factory<BackendUpdateSettingsUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  private final Provider<UserSettingsConverter> converterProvider;

  public BackendUpdateSettingsUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider, Provider<UserSettingsConverter> converterProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public BackendUpdateSettingsUseCase get() {
    // Nothing is cached here, so each call builds a new use case; if any provider throws, get
    // fails before a use case is constructed.
    return newInstance(dispatchersProvider.get(), apiProvider.get(), converterProvider.get());
  }

  public static BackendUpdateSettingsUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider,
      Provider<UserSettingsConverter> converterProvider) {
    return new BackendUpdateSettingsUseCase_Factory(dispatchersProvider, apiProvider, converterProvider);
  }

  /**
   * Direct construction path for callers that already hold the dispatchers, API client and
   * converter.
   */
  public static BackendUpdateSettingsUseCase newInstance(CoroutineDispatchers dispatchers,
      YPayApi api, UserSettingsConverter converter) {
    return new BackendUpdateSettingsUseCase(dispatchers, api, converter);
  }
}
