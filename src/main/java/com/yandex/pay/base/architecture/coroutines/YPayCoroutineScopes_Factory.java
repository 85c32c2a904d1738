/*
 * Builds YPayCoroutineScopes from a dispatchers object obtained through an injected Provider;
 * create wraps that provider in a new factory, and get asks the provider for dispatchers on each
 * call before constructing the scopes.
 */
package com.yandex.pay.base.architecture.coroutines;

import com.yandex.pay.core.coroutines.YPayCoroutineDispatchers;
import com.yandex.pay.core.coroutines.YPayCoroutineScopes;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YPayCoroutineScopes_Factory implements Factory<YPayCoroutineScopes> {
  private final Provider<YPayCoroutineDispatchers> dispatchersProvider;

  public YPayCoroutineScopes_Factory(Provider<YPayCoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public YPayCoroutineScopes get() {
    // The provider is asked at call time, so whether several scopes share one dispatchers object
    // depends on how that provider is bound.
    return newInstance(dispatchersProvider.get());
  }

  public static YPayCoroutineScopes_Factory create(
      Provider<YPayCoroutineDispatchers> dispatchersProvider) {
    return new YPayCoroutineScopes_Factory(dispatchersProvider);
  }

  public static YPayCoroutineScopes newInstance(YPayCoroutineDispatchers dispatchers) {
    return new YPayCoroutineScopes(dispatchers);
  }
}
