/*
 * Builds PaymentResultViewModel instances from five providers: store config, router, payment
 * processor, finish-payment handler and metrics. The factory only holds the providers. get reads
 * each one once and forwards the values to newInstance, which calls the view-model constructor,
 * and newInstance can also build a view model from ready values without the factory.
 */
package com.yandex.pay.presentation.paymentresult;

import com.yandex.pay.core.mvi.YPayStoreConfig;
import com.yandex.pay.base.architecture.navigation.Router;
import com.yandex.pay.domain.transaction.PaymentProcessor;
import com.yandex.pay.metrica.Metrica;
import com.yandex.pay.presentation.payment.FinishPaymentHandler;

import javax.inject.Provider;

/**
 * Unlike FinishPaymentHandler_Factory, this class implements no Dagger interface. It is reached
 * through PaymentResultViewModel_Factory_Impl, whose create calls get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PaymentResultViewModel_Factory {
  private final Provider<YPayStoreConfig> storeConfigProvider;

  private final Provider<Router> routerProvider;

  private final Provider<PaymentProcessor> paymentProcessorProvider;

  private final Provider<FinishPaymentHandler> finishPaymentHandlerProvider;

  private final Provider<Metrica> metricaProvider;

  public PaymentResultViewModel_Factory(Provider<YPayStoreConfig> storeConfigProvider,
      Provider<Router> routerProvider, Provider<PaymentProcessor> paymentProcessorProvider,
      Provider<FinishPaymentHandler> finishPaymentHandlerProvider,
      Provider<Metrica> metricaProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.routerProvider = routerProvider;
    this.paymentProcessorProvider = paymentProcessorProvider;
    this.finishPaymentHandlerProvider = finishPaymentHandlerProvider;
    this.metricaProvider = metricaProvider;
  }

  // Needs no input from the caller, so every dependency comes from a provider. The providers are
  // queried in constructor order, each exactly once per call.
  public PaymentResultViewModel get() {
    return newInstance(storeConfigProvider.get(), routerProvider.get(), paymentProcessorProvider.get(), finishPaymentHandlerProvider.get(), metricaProvider.get());
  }

  public static PaymentResultViewModel_Factory create(
      Provider<YPayStoreConfig> storeConfigProvider, Provider<Router> routerProvider,
      Provider<PaymentProcessor> paymentProcessorProvider,
      Provider<FinishPaymentHandler> finishPaymentHandlerProvider,
      Provider<Metrica> metricaProvider) {
    return new PaymentResultViewModel_Factory(storeConfigProvider, routerProvider, paymentProcessorProvider, finishPaymentHandlerProvider, metricaProvider);
  }

  // Argument order must stay in step with the PaymentResultViewModel constructor and with get,
  // which relies on that order.
  public static PaymentResultViewModel newInstance(YPayStoreConfig storeConfig, Router router,
      PaymentProcessor paymentProcessor, FinishPaymentHandler finishPaymentHandler,
      Metrica metrica) {
    return new PaymentResultViewModel(storeConfig, router, paymentProcessor, finishPaymentHandler, metrica);
  }
}
