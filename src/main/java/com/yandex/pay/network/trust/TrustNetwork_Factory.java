/*
 * Builds TrustNetwork objects for dependency injection from a base URL, an OkHttpClient and a
 * serializer. get() pulls one value from each stored provider at call time and passes them to
 * newInstance(), which invokes the constructor. create() is a static shortcut for this factory's
 * constructor.
 */
package com.yandex.pay.network.trust;

import com.yandex.pay.models.domain.TrustApiBaseUrl;
import com.yandex.pay.network.serializers.Serializer;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class TrustNetwork_Factory implements Factory<TrustNetwork> {
  private final Provider<TrustApiBaseUrl> trustApiBaseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Serializer> serializerProvider;

  public TrustNetwork_Factory(Provider<TrustApiBaseUrl> trustApiBaseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Serializer> serializerProvider) {
    this.trustApiBaseUrlProvider = trustApiBaseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public TrustNetwork get() {
    // Arguments resolve in the order URL, client, serializer. Every call yields a new
    // TrustNetwork, so whether the OkHttpClient is shared depends on its provider.
    return newInstance(trustApiBaseUrlProvider.get(), okHttpClientProvider.get(), serializerProvider.get());
  }

  public static TrustNetwork_Factory create(Provider<TrustApiBaseUrl> trustApiBaseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Serializer> serializerProvider) {
    return new TrustNetwork_Factory(trustApiBaseUrlProvider, okHttpClientProvider, serializerProvider);
  }

  public static TrustNetwork newInstance(TrustApiBaseUrl trustApiBaseUrl, OkHttpClient okHttpClient,
      Serializer serializer) {
    return new TrustNetwork(trustApiBaseUrl, okHttpClient, serializer);
  }
}
