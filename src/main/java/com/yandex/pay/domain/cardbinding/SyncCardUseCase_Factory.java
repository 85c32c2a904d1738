/*
 * Builds SyncCardUseCase objects from dispatchers, the YPayApi client and a UserCardConverter,
 * each reached through a Provider. get resolves the three providers on every call and hands them
 * to newInstance. The factory itself never reuses an instance.
 */
package com.yandex.pay.domain.cardbinding;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.models.network.converters.UserCardConverter;
import com.yandex.pay.network.base.YPayApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncCardUseCase_Factory implements Factory<SyncCardUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  private final Provider<UserCardConverter> userCardConverterProvider;

  /**
   * Only stores the providers; nothing is resolved at construction.
   */
  public SyncCardUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider, Provider<UserCardConverter> userCardConverterProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
    this.userCardConverterProvider = userCardConverterProvider;
  }

  @Override
  public SyncCardUseCase get() {
    return newInstance(dispatchersProvider.get(), apiProvider.get(), userCardConverterProvider.get());
  }

  public static SyncCardUseCase_Factory create(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider, Provider<UserCardConverter> userCardConverterProvider) {
    return new SyncCardUseCase_Factory(dispatchersProvider, apiProvider, userCardConverterProvider);
  }

  /**
   * Lets callers build the use case from values they already hold, with the same argument order
   * get uses.
   */
  public static SyncCardUseCase newInstance(CoroutineDispatchers dispatchers, YPayApi api,
      UserCardConverter userCardConverter) {
    return new SyncCardUseCase(dispatchers, api, userCardConverter);
  }
}
