/*
 * Derives the TrustApiBaseUrl from an Android Context supplied by the injected provider, using
 * NetworkModule's companion. Since no value is stored, every get() call repeats both the provider
 * lookup and the module call.
 */
package com.yandex.pay.di.sdk;

import android.content.Context;

import com.yandex.pay.models.domain.TrustApiBaseUrl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_Companion_ProvideTrustApiBaseUrlFactory implements Factory<TrustApiBaseUrl> {
  private final Provider<Context> contextProvider;

  public NetworkModule_Companion_ProvideTrustApiBaseUrlFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TrustApiBaseUrl get() {
    return provideTrustApiBaseUrl(contextProvider.get());
  }

  public static NetworkModule_Companion_ProvideTrustApiBaseUrlFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_Companion_ProvideTrustApiBaseUrlFactory(contextProvider);
  }

  /**
   * Can be used directly with a Context. A null URL is rejected with a NullPointerException.
   */
  public static TrustApiBaseUrl provideTrustApiBaseUrl(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideTrustApiBaseUrl(context));
  }
}
