/*
 * Creates UpdateCardIdSettingsUseCase from dispatchers and a UserSettingsRepository, with the same
 * wiring as the billing-id factory. The constructor keeps the providers, get() reads them in
 * order, and newInstance calls the use case constructor. Sharing of the repository with the other
 * settings use cases depends entirely on how the repository provider is bound.
 */
package com.yandex.pay.domain.settings;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.settings.UserSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCardIdSettingsUseCase_Factory implements Factory<UpdateCardIdSettingsUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Resolved lazily, inside get() only.
   */
  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  public UpdateCardIdSettingsUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public UpdateCardIdSettingsUseCase get() {
    // Each call returns a new use case. Dispatchers are read first, then the repository.
    return newInstance(dispatchersProvider.get(), userSettingsRepositoryProvider.get());
  }

  public static UpdateCardIdSettingsUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    return new UpdateCardIdSettingsUseCase_Factory(dispatchersProvider, userSettingsRepositoryProvider);
  }

  /**
   * Lets callers skip the providers when they already have both dependencies.
   */
  public static UpdateCardIdSettingsUseCase newInstance(CoroutineDispatchers dispatchers,
      UserSettingsRepository userSettingsRepository) {
    return new UpdateCardIdSettingsUseCase(dispatchers, userSettingsRepository);
  }
}
