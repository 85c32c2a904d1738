/*
 * Builds YPayRouter objects for Dagger from a provider of coroutine scopes. create wraps the
 * provider, and get resolves it and passes the result through newInstance to the YPayRouter
 * constructor.
 */
package com.yandex.pay.navigation;

import com.yandex.pay.core.coroutines.YPayCoroutineScopes;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YPayRouter_Factory implements Factory<YPayRouter> {
  private final Provider<YPayCoroutineScopes> coroutineScopesProvider;

  public YPayRouter_Factory(Provider<YPayCoroutineScopes> coroutineScopesProvider) {
    this.coroutineScopesProvider = coroutineScopesProvider;
  }

  @Override
  public YPayRouter get() {
    // The provider is asked again on every get call, so whether routers share one scopes object
    // depends on how that provider is bound.
    return newInstance(coroutineScopesProvider.get());
  }

  public static YPayRouter_Factory create(Provider<YPayCoroutineScopes> coroutineScopesProvider) {
    return new YPayRouter_Factory(coroutineScopesProvider);
  }

  public static YPayRouter newInstance(YPayCoroutineScopes coroutineScopes) {
    return new YPayRouter(coroutineScopes);
  }
}
