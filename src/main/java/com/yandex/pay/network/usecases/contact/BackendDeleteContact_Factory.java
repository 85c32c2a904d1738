/*
 * Creates BackendDeleteContact objects for Dagger from coroutine dispatchers and the YPayApi
 * client, each obtained through a provider. create pairs the two providers in a new factory, and
 * get resolves them only when an instance is requested, passing them to newInstance.
 */
package com.yandex.pay.network.usecases.contact;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.network.base.YPayApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackendDeleteContact_Factory implements Factory<BackendDeleteContact> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  public BackendDeleteContact_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BackendDeleteContact get() {
    // Each call constructs a separate BackendDeleteContact; the dispatchers are resolved before
    // the API.
    return newInstance(dispatchersProvider.get(), apiProvider.get());
  }

  public static BackendDeleteContact_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider) {
    return new BackendDeleteContact_Factory(dispatchersProvider, apiProvider);
  }

  public static BackendDeleteContact newInstance(CoroutineDispatchers dispatchers, YPayApi api) {
    return new BackendDeleteContact(dispatchers, api);
  }
}
