/*
 * Produces SetLegalFlagUseCase instances from a CoroutineDispatchers and an AppFlagsRepository
 * supplied by providers. create() only wraps the two providers, and get() resolves both on each
 * call and passes them to newInstance, which constructs the use case. Every call therefore returns
 * a distinct object, while the repository it receives is whatever its provider hands out.
 */
package com.yandex.pay.domain.flags;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.flags.AppFlagsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLegalFlagUseCase_Factory implements Factory<SetLegalFlagUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AppFlagsRepository> appFlagsRepositoryProvider;

  public SetLegalFlagUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AppFlagsRepository> appFlagsRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.appFlagsRepositoryProvider = appFlagsRepositoryProvider;
  }

  @Override
  public SetLegalFlagUseCase get() {
    return newInstance(dispatchersProvider.get(), appFlagsRepositoryProvider.get());
  }

  public static SetLegalFlagUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AppFlagsRepository> appFlagsRepositoryProvider) {
    return new SetLegalFlagUseCase_Factory(dispatchersProvider, appFlagsRepositoryProvider);
  }

  public static SetLegalFlagUseCase newInstance(CoroutineDispatchers dispatchers,
      AppFlagsRepository appFlagsRepository) {
    return new SetLegalFlagUseCase(dispatchers, appFlagsRepository);
  }
}
