/*
 * Builds MobilePaymentNetwork objects for Dagger from a mobile payment API base URL, an OkHttp
 * client and a serializer. It follows the same shape as YPayNetwork_Factory but takes a
 * MobilePaymentApiBaseUrl where that one takes the API environment. get resolves the three
 * providers and passes them via newInstance to the constructor, producing a new instance on each
 * call.
 */
package com.yandex.pay.network.mobpayment;

import com.yandex.pay.models.domain.MobilePaymentApiBaseUrl;
import com.yandex.pay.network.serializers.Serializer;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MobilePaymentNetwork_Factory implements Factory<MobilePaymentNetwork> {
  /**
   * The base URL value is fetched from this provider anew on each get call.
   */
  private final Provider<MobilePaymentApiBaseUrl> mobilePaymentApiBaseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Serializer> serializerProvider;

  public MobilePaymentNetwork_Factory(
      Provider<MobilePaymentApiBaseUrl> mobilePaymentApiBaseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Serializer> serializerProvider) {
    this.mobilePaymentApiBaseUrlProvider = mobilePaymentApiBaseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public MobilePaymentNetwork get() {
    // Argument order mirrors the constructor: base URL, client, serializer.
    return newInstance(mobilePaymentApiBaseUrlProvider.get(), okHttpClientProvider.get(), serializerProvider.get());
  }

  public static MobilePaymentNetwork_Factory create(
      Provider<MobilePaymentApiBaseUrl> mobilePaymentApiBaseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Serializer> serializerProvider) {
    return new MobilePaymentNetwork_Factory(mobilePaymentApiBaseUrlProvider, okHttpClientProvider, serializerProvider);
  }

  /**
   * Static path for callers that already hold the three values, bypassing the providers.
   */
  public static MobilePaymentNetwork newInstance(
      MobilePaymentApiBaseUrl mobilePaymentApiBaseUrl, OkHttpClient okHttpClient,
      Serializer serializer) {
    return new MobilePaymentNetwork(mobilePaymentApiBaseUrl, okHttpClient, serializer);
  }
}
