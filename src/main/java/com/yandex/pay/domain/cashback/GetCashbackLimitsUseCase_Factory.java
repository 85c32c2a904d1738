/*
 * Supplies GetCashbackLimitsUseCase instances by pairing a coroutine dispatchers value with the
 * cashback repository. The two providers are stored unchecked in the constructor, so a null
 * provider fails only when get runs. get then resolves both providers and routes them through
 * newInstance, which is also usable on its own when the dependencies already exist.
 */
package com.yandex.pay.domain.cashback;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.cashback.CashbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCashbackLimitsUseCase_Factory implements Factory<GetCashbackLimitsUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<CashbackRepository> cashbackRepositoryProvider;

  public GetCashbackLimitsUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CashbackRepository> cashbackRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.cashbackRepositoryProvider = cashbackRepositoryProvider;
  }

  @Override
  public GetCashbackLimitsUseCase get() {
    // Providers are resolved in constructor-parameter order, dispatchers first and then the
    // repository, and a fresh use case is returned on every call.
    return newInstance(dispatchersProvider.get(), cashbackRepositoryProvider.get());
  }

  public static GetCashbackLimitsUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CashbackRepository> cashbackRepositoryProvider) {
    return new GetCashbackLimitsUseCase_Factory(dispatchersProvider, cashbackRepositoryProvider);
  }

  public static GetCashbackLimitsUseCase newInstance(CoroutineDispatchers dispatchers,
      CashbackRepository cashbackRepository) {
    return new GetCashbackLimitsUseCase(dispatchers, cashbackRepository);
  }
}
