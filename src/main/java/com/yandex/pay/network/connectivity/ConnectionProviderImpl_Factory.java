/*
 * Creates ConnectionProviderImpl objects for Dagger from an Android Context supplied through a
 * provider. create wraps the provider in a new factory; get resolves the Context at call time and
 * forwards it to newInstance, so each call yields a new ConnectionProviderImpl.
 */
package com.yandex.pay.network.connectivity;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionProviderImpl_Factory implements Factory<ConnectionProviderImpl> {
  private final Provider<Context> contextProvider;

  public ConnectionProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ConnectionProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new ConnectionProviderImpl_Factory(contextProvider);
  }

  public static ConnectionProviderImpl newInstance(Context context) {
    return new ConnectionProviderImpl(context);
  }
}
