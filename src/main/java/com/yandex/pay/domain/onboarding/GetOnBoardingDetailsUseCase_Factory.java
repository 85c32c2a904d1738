/*
 * Builds GetOnBoardingDetailsUseCase objects by pairing a CoroutineDispatchers provider with a
 * MerchantData provider. The constructor only stores the two providers. get() reads both and
 * passes them to newInstance, which calls the use case constructor directly.
 */
package com.yandex.pay.domain.onboarding;

import com.yandex.pay.MerchantData;
import com.yandex.pay.core.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOnBoardingDetailsUseCase_Factory implements Factory<GetOnBoardingDetailsUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<MerchantData> merchantDataProvider;

  public GetOnBoardingDetailsUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<MerchantData> merchantDataProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.merchantDataProvider = merchantDataProvider;
  }

  @Override
  public GetOnBoardingDetailsUseCase get() {
    // Every call builds a new use case. Whether the dispatchers and merchant data are shared
    // across calls depends on how their providers are bound.
    return newInstance(dispatchersProvider.get(), merchantDataProvider.get());
  }

  public static GetOnBoardingDetailsUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<MerchantData> merchantDataProvider) {
    return new GetOnBoardingDetailsUseCase_Factory(dispatchersProvider, merchantDataProvider);
  }

  /**
   * Takes arguments in constructor order, so a caller that already holds both dependencies can
   * bypass the providers.
   */
  public static GetOnBoardingDetailsUseCase newInstance(CoroutineDispatchers dispatchers,
      MerchantData merchantData) {
    return new GetOnBoardingDetailsUseCase(dispatchers, merchantData);
  }
}
