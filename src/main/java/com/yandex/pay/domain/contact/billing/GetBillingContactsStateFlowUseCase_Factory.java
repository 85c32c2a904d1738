/*
 * Supplies GetBillingContactsStateFlowUseCase objects to Dagger from dispatchers and the billing
 * contacts repository. GetBillingContactsFlowUseCase_Factory takes a provider of this use case as
 * its input, so the repository feeds the billing contact chain from here.
 */
package com.yandex.pay.domain.contact.billing;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.contacts.BillingContactsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBillingContactsStateFlowUseCase_Factory implements Factory<GetBillingContactsStateFlowUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<BillingContactsRepository> billingContactsRepositoryProvider;

  public GetBillingContactsStateFlowUseCase_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<BillingContactsRepository> billingContactsRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.billingContactsRepositoryProvider = billingContactsRepositoryProvider;
  }

  @Override
  public GetBillingContactsStateFlowUseCase get() {
    // Both providers are queried on every call, dispatchers first, and a new use case wraps the
    // results.
    return newInstance(dispatchersProvider.get(), billingContactsRepositoryProvider.get());
  }

  public static GetBillingContactsStateFlowUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<BillingContactsRepository> billingContactsRepositoryProvider) {
    return new GetBillingContactsStateFlowUseCase_Factory(dispatchersProvider, billingContactsRepositoryProvider);
  }

  /**
   * Direct constructor path for callers that already hold both dependencies.
   */
  public static GetBillingContactsStateFlowUseCase newInstance(CoroutineDispatchers dispatchers,
      BillingContactsRepository billingContactsRepository) {
    return new GetBillingContactsStateFlowUseCase(dispatchers, billingContactsRepository);
  }
}
