/*
 * Supplies GetBillingContactsFlowUseCase objects to Dagger, layering the use case over dispatchers
 * and a GetBillingContactsStateFlowUseCase. Both come from providers that are stored at
 * construction and resolved only when get() runs.
 */
package com.yandex.pay.domain.contact.billing;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBillingContactsFlowUseCase_Factory implements Factory<GetBillingContactsFlowUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * The state-flow use case this yields is itself built from dispatchers and the billing contacts
   * repository whenever GetBillingContactsStateFlowUseCase_Factory backs the provider.
   */
  private final Provider<GetBillingContactsStateFlowUseCase> getBillingContactsStateFlowUseCaseProvider;

  public GetBillingContactsFlowUseCase_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetBillingContactsStateFlowUseCase> getBillingContactsStateFlowUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getBillingContactsStateFlowUseCaseProvider = getBillingContactsStateFlowUseCaseProvider;
  }

  @Override
  public GetBillingContactsFlowUseCase get() {
    // Dispatchers are resolved before the state-flow use case, and each call returns a new flow
    // use case.
    return newInstance(dispatchersProvider.get(), getBillingContactsStateFlowUseCaseProvider.get());
  }

  public static GetBillingContactsFlowUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetBillingContactsStateFlowUseCase> getBillingContactsStateFlowUseCaseProvider) {
    return new GetBillingContactsFlowUseCase_Factory(dispatchersProvider, getBillingContactsStateFlowUseCaseProvider);
  }

  public static GetBillingContactsFlowUseCase newInstance(CoroutineDispatchers dispatchers,
      GetBillingContactsStateFlowUseCase getBillingContactsStateFlowUseCase) {
    return new GetBillingContactsFlowUseCase(dispatchers, getBillingContactsStateFlowUseCase);
  }
}
