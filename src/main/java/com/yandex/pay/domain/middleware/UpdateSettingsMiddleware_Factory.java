/*
 * Creates UpdateSettingsMiddleware objects for Dagger from a provider of
 * GetSettingsStateFlowUseCase and a provider of BackendUpdateSettingsUseCase. The factory keeps
 * only the providers. get() resolves both on demand and routes them through newInstance(), the one
 * place the constructor is called, and create() builds a factory from providers.
 */
package com.yandex.pay.domain.middleware;

import com.yandex.pay.domain.settings.GetSettingsStateFlowUseCase;
import com.yandex.pay.network.usecases.BackendUpdateSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateSettingsMiddleware_Factory implements Factory<UpdateSettingsMiddleware> {
  private final Provider<GetSettingsStateFlowUseCase> getSettingsStateFlowUseCaseProvider;

  private final Provider<BackendUpdateSettingsUseCase> backendUpdateSettingsUseCaseProvider;

  public UpdateSettingsMiddleware_Factory(
      Provider<GetSettingsStateFlowUseCase> getSettingsStateFlowUseCaseProvider,
      Provider<BackendUpdateSettingsUseCase> backendUpdateSettingsUseCaseProvider) {
    this.getSettingsStateFlowUseCaseProvider = getSettingsStateFlowUseCaseProvider;
    this.backendUpdateSettingsUseCaseProvider = backendUpdateSettingsUseCaseProvider;
  }

  @Override
  public UpdateSettingsMiddleware get() {
    // The settings-flow provider is queried before the backend one, and each call produces a new
    // middleware rather than reusing an earlier one.
    return newInstance(getSettingsStateFlowUseCaseProvider.get(), backendUpdateSettingsUseCaseProvider.get());
  }

  public static UpdateSettingsMiddleware_Factory create(
      Provider<GetSettingsStateFlowUseCase> getSettingsStateFlowUseCaseProvider,
      Provider<BackendUpdateSettingsUseCase> backendUpdateSettingsUseCaseProvider) {
    return new UpdateSettingsMiddleware_Factory(getSettingsStateFlowUseCaseProvider, backendUpdateSettingsUseCaseProvider);
  }

  /**
   * Can be called directly when both use cases are already at hand.
   */
  public static UpdateSettingsMiddleware newInstance(
      GetSettingsStateFlowUseCase getSettingsStateFlowUseCase,
      BackendUpdateSettingsUseCase backendUpdateSettingsUseCase) {
    return new UpdateSettingsMiddleware(getSettingsStateFlowUseCase, backendUpdateSettingsUseCase);
  }
}
