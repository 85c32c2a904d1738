/*
 * Supplies FinishPaymentHandler objects through Dagger's Factory interface, building each one from
 * a router, a metrics object and a payment result repository. create and the constructor only
 * store the providers. get takes one value from each of the three providers and passes them to
 * newInstance, which calls the FinishPaymentHandler constructor.
 */
package com.yandex.pay.presentation.payment;

import com.yandex.pay.base.architecture.navigation.Router;
import com.yandex.pay.data.payment.PaymentResultRepository;
import com.yandex.pay.metrica.Metrica;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FinishPaymentHandler_Factory implements Factory<FinishPaymentHandler> {
  private final Provider<Router> routerProvider;

  private final Provider<Metrica> metricaProvider;

  private final Provider<PaymentResultRepository> resultRepositoryProvider;

  public FinishPaymentHandler_Factory(Provider<Router> routerProvider,
      Provider<Metrica> metricaProvider,
      Provider<PaymentResultRepository> resultRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.metricaProvider = metricaProvider;
    this.resultRepositoryProvider = resultRepositoryProvider;
  }

  // Every call constructs a new FinishPaymentHandler, so sharing one handler across the view
  // models that take a FinishPaymentHandler provider depends on how the provider built on this
  // factory is scoped.
  @Override
  public FinishPaymentHandler get() {
    return newInstance(routerProvider.get(), metricaProvider.get(), resultRepositoryProvider.get());
  }

  public static FinishPaymentHandler_Factory create(Provider<Router> routerProvider,
      Provider<Metrica> metricaProvider,
      Provider<PaymentResultRepository> resultRepositoryProvider) {
    return new FinishPaymentHandler_Factory(routerProvider, metricaProvider, resultRepositoryProvider);
  }

  public static FinishPaymentHandler newInstance(Router router, Metrica metrica,
      PaymentResultRepository resultRepository) {
    return new FinishPaymentHandler(router, metrica, resultRepository);
  }
}
