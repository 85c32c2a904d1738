/*
 * Assembles CheckoutWebViewViewModel from seven injected dependencies and takes no runtime
 * argument. The static create stores seven providers. Later, get asks each provider for a value
 * and passes the results to newInstance, which is the only method here that calls the constructor.
 * Nothing is resolved until get runs, so a provider that fails only shows up at that point.
 */
package com.yandex.pay.presentation.checkoutwebview;

import com.yandex.pay.YPayApiEnvironment;
import com.yandex.pay.base.architecture.mvi.components.StoreConfig;
import com.yandex.pay.base.architecture.navigation.Router;
import com.yandex.pay.domain.web.CheckoutUrlGenerationUseCase;
import com.yandex.pay.domain.web.WebMessageHandler;
import com.yandex.pay.metrica.Metrica;
import com.yandex.pay.network.serializers.Serializer;

import javax.inject.Provider;

public final class CheckoutWebViewViewModel_Factory {
  private final Provider<StoreConfig> storeConfigProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Metrica> metricaProvider;

  private final Provider<YPayApiEnvironment> apiEnvironmentProvider;

  private final Provider<CheckoutUrlGenerationUseCase> checkoutUrlGenerationUseCaseProvider;

  private final Provider<WebMessageHandler> webMessageHandlerProvider;

  private final Provider<Serializer> serializerProvider;

  /**
   * Keeps the providers themselves rather than their values, so every lookup is deferred to get.
   */
  public CheckoutWebViewViewModel_Factory(Provider<StoreConfig> storeConfigProvider,
      Provider<Router> routerProvider, Provider<Metrica> metricaProvider,
      Provider<YPayApiEnvironment> apiEnvironmentProvider,
      Provider<CheckoutUrlGenerationUseCase> checkoutUrlGenerationUseCaseProvider,
      Provider<WebMessageHandler> webMessageHandlerProvider,
      Provider<Serializer> serializerProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.routerProvider = routerProvider;
    this.metricaProvider = metricaProvider;
    this.apiEnvironmentProvider = apiEnvironmentProvider;
    this.checkoutUrlGenerationUseCaseProvider = checkoutUrlGenerationUseCaseProvider;
    this.webMessageHandlerProvider = webMessageHandlerProvider;
    this.serializerProvider = serializerProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in order from
   * storeConfigProvider through serializerProvider. If one throws, the later ones are not called
   * and no view model is built. Each successful call returns a separate instance.
   */
  public CheckoutWebViewViewModel get() {
    return newInstance(storeConfigProvider.get(), routerProvider.get(), metricaProvider.get(), apiEnvironmentProvider.get(), checkoutUrlGenerationUseCaseProvider.get(), webMessageHandlerProvider.get(), serializerProvider.get());
  }

  public static CheckoutWebViewViewModel_Factory create(Provider<StoreConfig> storeConfigProvider,
      Provider<Router> routerProvider, Provider<Metrica> metricaProvider,
      Provider<YPayApiEnvironment> apiEnvironmentProvider,
      Provider<CheckoutUrlGenerationUseCase> checkoutUrlGenerationUseCaseProvider,
      Provider<WebMessageHandler> webMessageHandlerProvider,
      Provider<Serializer> serializerProvider) {
    return new CheckoutWebViewViewModel_Factory(storeConfigProvider, routerProvider, metricaProvider, apiEnvironmentProvider, checkoutUrlGenerationUseCaseProvider, webMessageHandlerProvider, serializerProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding the values can build the
   * view model without providers. The argument order follows the constructor call below.
   */
  public static CheckoutWebViewViewModel newInstance(StoreConfig storeConfig, Router router,
      Metrica metrica, YPayApiEnvironment apiEnvironment,
      CheckoutUrlGenerationUseCase checkoutUrlGenerationUseCase,
      WebMessageHandler webMessageHandler, Serializer serializer) {
    return new CheckoutWebViewViewModel(storeConfig, router, metrica, apiEnvironment, checkoutUrlGenerationUseCase, webMessageHandler, serializer);
  }
}
