/*
 * Assembles a YPayStoreConfig from two injected dependencies, coroutine scopes and coroutine
 * dispatchers. Both providers are stored at construction and resolved only when get runs, which
 * then delegates to newInstance; a caller already holding both objects can call newInstance
 * directly.
 */
package com.yandex.pay.base.architecture.mvi.components;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.core.coroutines.CoroutineScopes;
import com.yandex.pay.core.mvi.YPayStoreConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YPayStoreConfig_Factory implements Factory<YPayStoreConfig> {
  private final Provider<CoroutineScopes> coroutineScopesProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public YPayStoreConfig_Factory(Provider<CoroutineScopes> coroutineScopesProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.coroutineScopesProvider = coroutineScopesProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public YPayStoreConfig get() {
    // Scopes are fetched before dispatchers, matching the YPayStoreConfig constructor's parameter
    // order, and a new config is built on every call.
    return newInstance(coroutineScopesProvider.get(), coroutineDispatchersProvider.get());
  }

  public static YPayStoreConfig_Factory create(
      Provider<CoroutineScopes> coroutineScopesProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new YPayStoreConfig_Factory(coroutineScopesProvider, coroutineDispatchersProvider);
  }

  public static YPayStoreConfig newInstance(CoroutineScopes coroutineScopes,
      CoroutineDispatchers coroutineDispatchers) {
    return new YPayStoreConfig(coroutineScopes, coroutineDispatchers);
  }
}
