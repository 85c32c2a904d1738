/*
 * Supplies ShowLegalUseCase objects built from the same two dependencies as SetLegalFlagUseCase:
 * the coroutine dispatchers and the AppFlagsRepository. The providers are stored untouched and
 * resolved only when get() runs, dispatchers first, and newInstance then constructs the use case.
 * newInstance can also be called directly with concrete objects, bypassing the providers.
 */
package com.yandex.pay.domain.flags;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.flags.AppFlagsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowLegalUseCase_Factory implements Factory<ShowLegalUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AppFlagsRepository> appFlagsRepositoryProvider;

  public ShowLegalUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AppFlagsRepository> appFlagsRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.appFlagsRepositoryProvider = appFlagsRepositoryProvider;
  }

  @Override
  public ShowLegalUseCase get() {
    return newInstance(dispatchersProvider.get(), appFlagsRepositoryProvider.get());
  }

  public static ShowLegalUseCase_Factory create(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AppFlagsRepository> appFlagsRepositoryProvider) {
    return new ShowLegalUseCase_Factory(dispatchersProvider, appFlagsRepositoryProvider);
  }

  public static ShowLegalUseCase newInstance(CoroutineDispatchers dispatchers,
      AppFlagsRepository appFlagsRepository) {
    return new ShowLegalUseCase(dispatchers, appFlagsRepository);
  }
}
