/*
 * Creates GetSettingsStateFlowUseCase from dispatchers and a UserSettingsRepository.
 * AwaitSettingsUseCase depends on the object built here. The constructor stores both providers,
 * get() reads them in order (dispatchers, then repository), and newInstance invokes the
 * constructor with those values.
 */
package com.yandex.pay.domain.settings;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.settings.UserSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSettingsStateFlowUseCase_Factory implements Factory<GetSettingsStateFlowUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * The same repository type backs both Update*SettingsUseCase factories, so the reading and
   * writing use cases share one instance only if this binding is scoped.
   */
  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  public GetSettingsStateFlowUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public GetSettingsStateFlowUseCase get() {
    // Every call creates a separate use case object.
    return newInstance(dispatchersProvider.get(), userSettingsRepositoryProvider.get());
  }

  public static GetSettingsStateFlowUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    return new GetSettingsStateFlowUseCase_Factory(dispatchersProvider, userSettingsRepositoryProvider);
  }

  /**
   * Available to callers that already hold the dispatchers and repository.
   */
  public static GetSettingsStateFlowUseCase newInstance(CoroutineDispatchers dispatchers,
      UserSettingsRepository userSettingsRepository) {
    return new GetSettingsStateFlowUseCase(dispatchers, userSettingsRepository);
  }
}
