/*
 * Supplies YPayApiImpl objects for Dagger by combining the network facade, a requests logger,
 * polling options and a serializer. Each dependency is kept as a provider and resolved only inside
 * get, which forwards the four values to newInstance and so to the YPayApiImpl constructor.
 * Nothing is cached, so every get call returns a new YPayApiImpl.
 */
package com.yandex.pay.network.base;

import com.yandex.pay.metrica.RequestsLogger;
import com.yandex.pay.network.NetworkFacade;
import com.yandex.pay.network.polling.PollingOptions;
import com.yandex.pay.network.serializers.Serializer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YPayApiImpl_Factory implements Factory<YPayApiImpl> {
  private final Provider<NetworkFacade> networkFacadeProvider;

  private final Provider<RequestsLogger> requestsLoggerProvider;

  /**
   * Polling settings are handed to YPayApiImpl alongside the facade, logger and serializer.
   */
  private final Provider<PollingOptions> pollingOptionsProvider;

  private final Provider<Serializer> serializerProvider;

  public YPayApiImpl_Factory(Provider<NetworkFacade> networkFacadeProvider,
      Provider<RequestsLogger> requestsLoggerProvider,
      Provider<PollingOptions> pollingOptionsProvider, Provider<Serializer> serializerProvider) {
    this.networkFacadeProvider = networkFacadeProvider;
    this.requestsLoggerProvider = requestsLoggerProvider;
    this.pollingOptionsProvider = pollingOptionsProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public YPayApiImpl get() {
    // Argument order must match the YPayApiImpl constructor: facade, logger, polling options,
    // serializer.
    return newInstance(networkFacadeProvider.get(), requestsLoggerProvider.get(), pollingOptionsProvider.get(), serializerProvider.get());
  }

  public static YPayApiImpl_Factory create(Provider<NetworkFacade> networkFacadeProvider,
      Provider<RequestsLogger> requestsLoggerProvider,
      Provider<PollingOptions> pollingOptionsProvider, Provider<Serializer> serializerProvider) {
    return new YPayApiImpl_Factory(networkFacadeProvider, requestsLoggerProvider, pollingOptionsProvider, serializerProvider);
  }

  /**
   * Static path for callers that already hold the four values, bypassing the providers.
   */
  public static YPayApiImpl newInstance(NetworkFacade networkFacade,
      RequestsLogger requestsLogger, PollingOptions pollingOptions, Serializer serializer) {
    return new YPayApiImpl(networkFacade, requestsLogger, pollingOptions, serializer);
  }
}
