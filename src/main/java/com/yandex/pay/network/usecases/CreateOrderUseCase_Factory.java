/*
 * Produces CreateOrderUseCase objects for dependency injection from coroutine dispatchers, the
 * YPayApi, a cart converter and a billing contact converter. The constructor saves the four
 * providers without reading them. get() resolves each at call time, in constructor order, and
 * passes the values to newInstance(), which returns a new use case. create() is a static wrapper
 * around the constructor.
 */
package com.yandex.pay.network.usecases;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.models.network.converters.BillingContactConverter;
import com.yandex.pay.models.network.converters.CartConverter;
import com.yandex.pay.network.base.YPayApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateOrderUseCase_Factory implements Factory<CreateOrderUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  private final Provider<CartConverter> cartConverterProvider;

  private final Provider<BillingContactConverter> billingContactConverterProvider;

  /**
   * Holding providers rather than values defers building the API and converters until a use case
   * is actually requested.
   */
  public CreateOrderUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider, Provider<CartConverter> cartConverterProvider,
      Provider<BillingContactConverter> billingContactConverterProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
    this.cartConverterProvider = cartConverterProvider;
    this.billingContactConverterProvider = billingContactConverterProvider;
  }

  @Override
  public CreateOrderUseCase get() {
    // Each call builds a separate use case, and whether the converters are shared between those
    // use cases depends only on their providers.
    return newInstance(dispatchersProvider.get(), apiProvider.get(), cartConverterProvider.get(), billingContactConverterProvider.get());
  }

  public static CreateOrderUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider,
      Provider<CartConverter> cartConverterProvider,
      Provider<BillingContactConverter> billingContactConverterProvider) {
    return new CreateOrderUseCase_Factory(dispatchersProvider, apiProvider, cartConverterProvider, billingContactConverterProvider);
  }

  public static CreateOrderUseCase newInstance(CoroutineDispatchers dispatchers, YPayApi api,
      CartConverter cartConverter, BillingContactConverter billingContactConverter) {
    return new CreateOrderUseCase(dispatchers, api, cartConverter, billingContactConverter);
  }
}
