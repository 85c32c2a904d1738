/*
 * Supplies GetSelectedBillingContactFlowUseCase objects to Dagger from dispatchers and a
 * GetBillingContactsFlowUseCase. The constructor and create() store the providers, and get()
 * resolves them, dispatchers first.
 */
package com.yandex.pay.domain.contact.billing;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSelectedBillingContactFlowUseCase_Factory implements Factory<GetSelectedBillingContactFlowUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Source of the billing contacts flow use case handed to the selected-contact use case. The same
   * provider type also feeds the current-contacts and contacts-size factories.
   */
  private final Provider<GetBillingContactsFlowUseCase> getBillingContactsFlowUseCasProvider;

  public GetSelectedBillingContactFlowUseCase_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetBillingContactsFlowUseCase> getBillingContactsFlowUseCasProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getBillingContactsFlowUseCasProvider = getBillingContactsFlowUseCasProvider;
  }

  @Override
  public GetSelectedBillingContactFlowUseCase get() {
    // Every call builds a new use case around the objects the two providers return at that moment.
    return newInstance(dispatchersProvider.get(), getBillingContactsFlowUseCasProvider.get());
  }

  public static GetSelectedBillingContactFlowUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetBillingContactsFlowUseCase> getBillingContactsFlowUseCasProvider) {
    return new GetSelectedBillingContactFlowUseCase_Factory(dispatchersProvider, getBillingContactsFlowUseCasProvider);
  }

  public static GetSelectedBillingContactFlowUseCase newInstance(
      CoroutineDispatchers dispatchers, GetBillingContactsFlowUseCase getBillingContactsFlowUseCas) {
    return new GetSelectedBillingContactFlowUseCase(dispatchers, getBillingContactsFlowUseCas);
  }
}
