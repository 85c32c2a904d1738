/*
 * Builds UpdateBillingIdSettingsUseCase from dispatchers and a UserSettingsRepository, the same
 * repository type that the settings state-flow use case reads from. get() resolves both providers
 * on each call and passes them to newInstance, which runs the constructor. Updates made through
 * this use case reach state-flow readers only if both are given the same repository instance.
 */
package com.yandex.pay.domain.settings;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.settings.UserSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateBillingIdSettingsUseCase_Factory implements Factory<UpdateBillingIdSettingsUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Not queried until get() runs.
   */
  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  public UpdateBillingIdSettingsUseCase_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public UpdateBillingIdSettingsUseCase get() {
    // Dispatchers are resolved before the repository. A new use case results from every call.
    return newInstance(dispatchersProvider.get(), userSettingsRepositoryProvider.get());
  }

  public static UpdateBillingIdSettingsUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    return new UpdateBillingIdSettingsUseCase_Factory(dispatchersProvider, userSettingsRepositoryProvider);
  }

  /**
   * Mirrors the constructor's parameter order.
   */
  public static UpdateBillingIdSettingsUseCase newInstance(CoroutineDispatchers dispatchers,
      UserSettingsRepository userSettingsRepository) {
    return new UpdateBillingIdSettingsUseCase(dispatchers, userSettingsRepository);
  }
}
