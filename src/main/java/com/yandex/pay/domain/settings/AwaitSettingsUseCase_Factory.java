/*
 * Builds AwaitSettingsUseCase from a GetSettingsStateFlowUseCase and dispatchers. Unlike its
 * neighbours, this factory takes the state-flow use case first and dispatchers second, matching
 * this constructor, and create(), get() and newInstance keep that same order. Because the two
 * parameter types differ, a mismatched order would fail to compile rather than silently swap
 * values.
 */
package com.yandex.pay.domain.settings;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AwaitSettingsUseCase_Factory implements Factory<AwaitSettingsUseCase> {
  /**
   * Supplies the object that GetSettingsStateFlowUseCase_Factory constructs, so this use case is
   * layered on top of the settings state flow.
   */
  private final Provider<GetSettingsStateFlowUseCase> getSettingsStateFlowUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public AwaitSettingsUseCase_Factory(
      Provider<GetSettingsStateFlowUseCase> getSettingsStateFlowUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.getSettingsStateFlowUseCaseProvider = getSettingsStateFlowUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AwaitSettingsUseCase get() {
    // The state-flow provider is read before the dispatchers provider. Resolving it may in turn
    // resolve the user settings repository.
    return newInstance(getSettingsStateFlowUseCaseProvider.get(), dispatchersProvider.get());
  }

  public static AwaitSettingsUseCase_Factory create(
      Provider<GetSettingsStateFlowUseCase> getSettingsStateFlowUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AwaitSettingsUseCase_Factory(getSettingsStateFlowUseCaseProvider, dispatchersProvider);
  }

  /**
   * Parameter order follows the constructor, with the state-flow use case first.
   */
  public static AwaitSettingsUseCase newInstance(
      GetSettingsStateFlowUseCase getSettingsStateFlowUseCase, CoroutineDispatchers dispatchers) {
    return new AwaitSettingsUseCase(getSettingsStateFlowUseCase, dispatchers);
  }
}
