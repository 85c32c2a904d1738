/*
 * Produces BackendGetUserDetailsUseCase objects for dependency injection from coroutine
 * dispatchers, the YPayApi and a user avatar loader. get() asks each saved provider for a value at
 * call time and forwards them to newInstance(), so each call constructs a new use case.
 */
package com.yandex.pay.network.usecases;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.user.UserAvatarLoader;
import com.yandex.pay.network.base.YPayApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackendGetUserDetailsUseCase_Factory implements Factory<BackendGetUserDetailsUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  private final Provider<UserAvatarLoader> avatarLoaderProvider;

  public BackendGetUserDetailsUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider, Provider<UserAvatarLoader> avatarLoaderProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
    this.avatarLoaderProvider = avatarLoaderProvider;
  }

  @Override
  public BackendGetUserDetailsUseCase get() {
    // Resolution order is dispatchers, API, avatar loader. If one provider throws, later providers
    // are not asked and no use case is built.
    return newInstance(dispatchersProvider.get(), apiProvider.get(), avatarLoaderProvider.get());
  }

  public static BackendGetUserDetailsUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider,
      Provider<UserAvatarLoader> avatarLoaderProvider) {
    return new BackendGetUserDetailsUseCase_Factory(dispatchersProvider, apiProvider, avatarLoaderProvider);
  }

  /**
   * Direct path around the providers, and also the one get() takes.
   */
  public static BackendGetUserDetailsUseCase newInstance(CoroutineDispatchers dispatchers,
      YPayApi api, UserAvatarLoader avatarLoader) {
    return new BackendGetUserDetailsUseCase(dispatchers, api, avatarLoader);
  }
}
