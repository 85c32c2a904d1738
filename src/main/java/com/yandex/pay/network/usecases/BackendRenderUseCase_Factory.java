/*
 * Produces BackendRenderUseCase objects for dependency injection from coroutine dispatchers, the
 * YPayApi, a payment cart converter and an order details converter. The factory only stores the
 * four providers; get() resolves them in constructor order and hands the values to newInstance(),
 * returning a new use case per call. create() builds the factory from providers, and newInstance()
 * serves callers that already hold the dependencies.
 */
package com.yandex.pay.network.usecases;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.models.network.converters.OrderDetailsConverter;
import com.yandex.pay.models.network.converters.PaymentCartConverter;
import com.yandex.pay.network.base.YPayApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackendRenderUseCase_Factory implements Factory<BackendRenderUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  private final Provider<PaymentCartConverter> paymentCartConverterProvider;

  private final Provider<OrderDetailsConverter> orderDetailsConverterProvider;

  /**
   * No dependency is created here. The providers are held untouched until get(), and no null check
   * guards them.
   */
  public BackendRenderUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider, Provider<PaymentCartConverter> paymentCartConverterProvider,
      Provider<OrderDetailsConverter> orderDetailsConverterProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
    this.paymentCartConverterProvider = paymentCartConverterProvider;
    this.orderDetailsConverterProvider = orderDetailsConverterProvider;
  }

  @Override
  public BackendRenderUseCase get() {
    // Two get() calls produce two separate use cases, each with whatever the providers return at
    // that moment.
    return newInstance(dispatchersProvider.get(), apiProvider.get(), paymentCartConverterProvider.get(), orderDetailsConverterProvider.get());
  }

  public static BackendRenderUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider,
      Provider<PaymentCartConverter> paymentCartConverterProvider,
      Provider<OrderDetailsConverter> orderDetailsConverterProvider) {
    return new BackendRenderUseCase_Factory(dispatchersProvider, apiProvider, paymentCartConverterProvider, orderDetailsConverterProvider);
  }

  public static BackendRenderUseCase newInstance(CoroutineDispatchers dispatchers, YPayApi api,
      PaymentCartConverter paymentCartConverter, OrderDetailsConverter orderDetailsConverter) {
    return new BackendRenderUseCase(dispatchers, api, paymentCartConverter, orderDetailsConverter);
  }
}
