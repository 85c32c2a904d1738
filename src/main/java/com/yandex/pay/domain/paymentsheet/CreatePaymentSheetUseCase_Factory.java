/*
 * Supplies CreatePaymentSheetUseCase objects by combining coroutine dispatchers with the
 * YPayConfig configuration. get resolves both providers on each call and forwards them to
 * newInstance, which is the single constructor call site.
 */
package com.yandex.pay.domain.paymentsheet;

import com.yandex.pay.YPayConfig;
import com.yandex.pay.core.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePaymentSheetUseCase_Factory implements Factory<CreatePaymentSheetUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayConfig> configProvider;

  public CreatePaymentSheetUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayConfig> configProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CreatePaymentSheetUseCase get() {
    // Each call reads the configuration provider again, so the use case receives whatever
    // YPayConfig that provider currently yields.
    return newInstance(dispatchersProvider.get(), configProvider.get());
  }

  public static CreatePaymentSheetUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayConfig> configProvider) {
    return new CreatePaymentSheetUseCase_Factory(dispatchersProvider, configProvider);
  }

  public static CreatePaymentSheetUseCase newInstance(CoroutineDispatchers dispatchers,
      YPayConfig config) {
    return new CreatePaymentSheetUseCase(dispatchers, config);
  }
}
