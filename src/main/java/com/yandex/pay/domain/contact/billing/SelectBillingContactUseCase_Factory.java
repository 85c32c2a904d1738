/*
 * Creates SelectBillingContactUseCase objects from three provider-backed dependencies: the
 * dispatchers, the BillingContactsRepository and an UpdateBillingIdSettingsUseCase. get() resolves
 * the three providers in field order and passes the results to newInstance, which calls the use
 * case constructor. create() is a static shortcut for this factory's own constructor. No value is
 * cached, so every get() builds a new use case.
 */
package com.yandex.pay.domain.contact.billing;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.contacts.BillingContactsRepository;
import com.yandex.pay.domain.settings.UpdateBillingIdSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectBillingContactUseCase_Factory implements Factory<SelectBillingContactUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<BillingContactsRepository> billingContactsRepositoryProvider;

  private final Provider<UpdateBillingIdSettingsUseCase> updateBillingIdSettingsUseCaseProvider;

  /**
   * Keeps the providers as given and calls none of them until get(), so constructing the factory
   * has no side effects on the dependencies.
   */
  public SelectBillingContactUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<BillingContactsRepository> billingContactsRepositoryProvider,
      Provider<UpdateBillingIdSettingsUseCase> updateBillingIdSettingsUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.billingContactsRepositoryProvider = billingContactsRepositoryProvider;
    this.updateBillingIdSettingsUseCaseProvider = updateBillingIdSettingsUseCaseProvider;
  }

  @Override
  public SelectBillingContactUseCase get() {
    return newInstance(dispatchersProvider.get(), billingContactsRepositoryProvider.get(), updateBillingIdSettingsUseCaseProvider.get());
  }

  public static SelectBillingContactUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<BillingContactsRepository> billingContactsRepositoryProvider,
      Provider<UpdateBillingIdSettingsUseCase> updateBillingIdSettingsUseCaseProvider) {
    return new SelectBillingContactUseCase_Factory(dispatchersProvider, billingContactsRepositoryProvider, updateBillingIdSettingsUseCaseProvider);
  }

  /**
   * Static so that code holding concrete dependencies can build the use case without any
   * providers. It adds no checks of its own and passes the three arguments straight to the
   * constructor in the same order.
   */
  public static SelectBillingContactUseCase newInstance(CoroutineDispatchers dispatchers,
      BillingContactsRepository billingContactsRepository,
      UpdateBillingIdSettingsUseCase updateBillingIdSettingsUseCase) {
    return new SelectBillingContactUseCase(dispatchers, billingContactsRepository, updateBillingIdSettingsUseCase);
  }
}
