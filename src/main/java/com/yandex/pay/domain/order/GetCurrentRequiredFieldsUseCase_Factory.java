/*
 * Supplies GetCurrentRequiredFieldsUseCase, wiring it to the dispatchers and to a
 * GetRequiredFieldsFlowUseCase. get() queries both providers in constructor order and hands the
 * values to newInstance. The flow use case is resolved through its own provider, so obtaining the
 * current-fields use case also pulls in the flow use case's own dependencies at that moment.
 */
package com.yandex.pay.domain.order;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentRequiredFieldsUseCase_Factory implements Factory<GetCurrentRequiredFieldsUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Nothing is fetched from this provider until get() runs, so creating the factory never builds
   * the flow use case.
   */
  private final Provider<GetRequiredFieldsFlowUseCase> getRequiredFieldsFlowUseCaseProvider;

  public GetCurrentRequiredFieldsUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetRequiredFieldsFlowUseCase> getRequiredFieldsFlowUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getRequiredFieldsFlowUseCaseProvider = getRequiredFieldsFlowUseCaseProvider;
  }

  @Override
  public GetCurrentRequiredFieldsUseCase get() {
    // Dispatchers are read first. If either provider throws, the use case constructor is never
    // reached.
    return newInstance(dispatchersProvider.get(), getRequiredFieldsFlowUseCaseProvider.get());
  }

  public static GetCurrentRequiredFieldsUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetRequiredFieldsFlowUseCase> getRequiredFieldsFlowUseCaseProvider) {
    // Only wraps the providers and resolves no dependency.
    return new GetCurrentRequiredFieldsUseCase_Factory(dispatchersProvider, getRequiredFieldsFlowUseCaseProvider);
  }

  public static GetCurrentRequiredFieldsUseCase newInstance(CoroutineDispatchers dispatchers,
      GetRequiredFieldsFlowUseCase getRequiredFieldsFlowUseCase) {
    return new GetCurrentRequiredFieldsUseCase(dispatchers, getRequiredFieldsFlowUseCase);
  }
}
