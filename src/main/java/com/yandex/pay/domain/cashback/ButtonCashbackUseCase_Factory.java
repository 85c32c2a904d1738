/*
 * Builds ButtonCashbackUseCase objects for dependency injection from two providers, one for
 * coroutine dispatchers and one for the cashback repository. The static create method wraps the
 * constructor, and get resolves both providers and hands the results to newInstance. Because
 * newInstance is the only place the use case is constructed, callers with ready-made dependencies
 * can use it directly.
 */
package com.yandex.pay.domain.cashback;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.cashback.CashbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ButtonCashbackUseCase_Factory implements Factory<ButtonCashbackUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<CashbackRepository> cashbackRepositoryProvider;

  public ButtonCashbackUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CashbackRepository> cashbackRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.cashbackRepositoryProvider = cashbackRepositoryProvider;
  }

  @Override
  public ButtonCashbackUseCase get() {
    // Each call resolves both providers again and returns a new use case, because nothing is
    // cached in this factory.
    return newInstance(dispatchersProvider.get(), cashbackRepositoryProvider.get());
  }

  public static ButtonCashbackUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CashbackRepository> cashbackRepositoryProvider) {
    return new ButtonCashbackUseCase_Factory(dispatchersProvider, cashbackRepositoryProvider);
  }

  public static ButtonCashbackUseCase newInstance(CoroutineDispatchers dispatchers,
      CashbackRepository cashbackRepository) {
    return new ButtonCashbackUseCase(dispatchers, cashbackRepository);
  }
}
