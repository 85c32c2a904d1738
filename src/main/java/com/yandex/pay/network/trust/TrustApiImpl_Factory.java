/*
 * Builds TrustApiImpl objects for dependency injection from four providers: network facade,
 * requests logger, serializer and polling options. The providers are stored at construction and
 * queried only inside get(), so each get() resolves fresh dependencies and returns a new
 * TrustApiImpl. create() wraps providers in a factory, while newInstance() builds directly from
 * values already in hand.
 */
package com.yandex.pay.network.trust;

import com.yandex.pay.metrica.RequestsLogger;
import com.yandex.pay.network.NetworkFacade;
import com.yandex.pay.network.polling.PollingOptions;
import com.yandex.pay.network.serializers.Serializer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrustApiImpl_Factory implements Factory<TrustApiImpl> {
  private final Provider<NetworkFacade> networkFacadeProvider;

  private final Provider<RequestsLogger> requestsLoggerProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<PollingOptions> pollingOptionsProvider;

  /**
   * Holds the providers without calling them. Nothing here checks for null, so a null provider
   * fails with NullPointerException only when get() runs.
   */
  public TrustApiImpl_Factory(Provider<NetworkFacade> networkFacadeProvider,
      Provider<RequestsLogger> requestsLoggerProvider, Provider<Serializer> serializerProvider,
      Provider<PollingOptions> pollingOptionsProvider) {
    this.networkFacadeProvider = networkFacadeProvider;
    this.requestsLoggerProvider = requestsLoggerProvider;
    this.serializerProvider = serializerProvider;
    this.pollingOptionsProvider = pollingOptionsProvider;
  }

  @Override
  public TrustApiImpl get() {
    // Providers are asked left to right, in the constructor's argument order, and two calls give
    // two distinct TrustApiImpl objects.
    return newInstance(networkFacadeProvider.get(), requestsLoggerProvider.get(), serializerProvider.get(), pollingOptionsProvider.get());
  }

  public static TrustApiImpl_Factory create(Provider<NetworkFacade> networkFacadeProvider,
      Provider<RequestsLogger> requestsLoggerProvider, Provider<Serializer> serializerProvider,
      Provider<PollingOptions> pollingOptionsProvider) {
    return new TrustApiImpl_Factory(networkFacadeProvider, requestsLoggerProvider, serializerProvider, pollingOptionsProvider);
  }

  public static TrustApiImpl newInstance(NetworkFacade networkFacade, RequestsLogger requestsLogger,
      Serializer serializer, PollingOptions pollingOptions) {
    return new TrustApiImpl(networkFacade, requestsLogger, serializer, pollingOptions);
  }
}
