/*
 * Creates NetworkStateChecker objects for Dagger, each built around the Android Context taken from
 * the stored provider when get is called.
 */
package com.yandex.pay.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkStateChecker_Factory implements Factory<NetworkStateChecker> {
  private final Provider<Context> contextProvider;

  public NetworkStateChecker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkStateChecker get() {
    // The Context is fetched from the provider on each call, and every call returns a new checker.
    return newInstance(contextProvider.get());
  }

  public static NetworkStateChecker_Factory create(Provider<Context> contextProvider) {
    return new NetworkStateChecker_Factory(contextProvider);
  }

  public static NetworkStateChecker newInstance(Context context) {
    return new NetworkStateChecker(context);
  }
}
