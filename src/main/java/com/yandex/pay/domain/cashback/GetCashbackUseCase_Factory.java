/*
 * Supplies GetCashbackUseCase objects to Dagger: two stored providers yield a dispatcher set and a
 * cashback repository, which newInstance hands to the use case constructor. Nothing is resolved
 * until get() runs.
 */
package com.yandex.pay.domain.cashback;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.cashback.CashbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCashbackUseCase_Factory implements Factory<GetCashbackUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<CashbackRepository> cashbackRepositoryProvider;

  public GetCashbackUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CashbackRepository> cashbackRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.cashbackRepositoryProvider = cashbackRepositoryProvider;
  }

  @Override
  public GetCashbackUseCase get() {
    // Each call resolves both providers again and builds a new use case. Whether the dispatchers
    // or the repository are shared instances is decided by the providers' own scoping, not here.
    return newInstance(dispatchersProvider.get(), cashbackRepositoryProvider.get());
  }

  public static GetCashbackUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CashbackRepository> cashbackRepositoryProvider) {
    return new GetCashbackUseCase_Factory(dispatchersProvider, cashbackRepositoryProvider);
  }

  public static GetCashbackUseCase newInstance(CoroutineDispatchers dispatchers,
      CashbackRepository cashbackRepository) {
    return new GetCashbackUseCase(dispatchers, cashbackRepository);
  }
}
