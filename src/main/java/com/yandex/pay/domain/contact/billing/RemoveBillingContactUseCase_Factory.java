/*
 * Produces RemoveBillingContactUseCase instances from four provider-backed collaborators:
 * coroutine dispatchers, a BackendDeleteContact call, the BillingContactsRepository and a
 * ContactChangesErrorConverter. The factory holds only providers, so constructing it or calling
 * create() resolves nothing. The work happens in get(), which pulls each dependency once per call
 * and forwards them to newInstance. newInstance is the single place that invokes the use case
 * constructor, so a change to that constructor's parameters must be mirrored in the fields, both
 * factory signatures and get().
 */
package com.yandex.pay.domain.contact.billing;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.contacts.BillingContactsRepository;
import com.yandex.pay.models.network.converters.ContactChangesErrorConverter;
import com.yandex.pay.network.usecases.contact.BackendDeleteContact;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveBillingContactUseCase_Factory implements Factory<RemoveBillingContactUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<BackendDeleteContact> backendDeleteContactProvider;

  private final Provider<BillingContactsRepository> billingContactsRepositoryProvider;

  private final Provider<ContactChangesErrorConverter> contactChangesErrorConverterProvider;

  /**
   * Parameter order must stay aligned with create(). All four types differ, so a misordered call
   * fails to compile rather than wiring the wrong object into a field.
   */
  public RemoveBillingContactUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<BackendDeleteContact> backendDeleteContactProvider,
      Provider<BillingContactsRepository> billingContactsRepositoryProvider,
      Provider<ContactChangesErrorConverter> contactChangesErrorConverterProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.backendDeleteContactProvider = backendDeleteContactProvider;
    this.billingContactsRepositoryProvider = billingContactsRepositoryProvider;
    this.contactChangesErrorConverterProvider = contactChangesErrorConverterProvider;
  }

  @Override
  public RemoveBillingContactUseCase get() {
    // Each provider is queried on every call, so whether separate use cases share one repository
    // or converter is decided by those providers, not here.
    return newInstance(dispatchersProvider.get(), backendDeleteContactProvider.get(), billingContactsRepositoryProvider.get(), contactChangesErrorConverterProvider.get());
  }

  public static RemoveBillingContactUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<BackendDeleteContact> backendDeleteContactProvider,
      Provider<BillingContactsRepository> billingContactsRepositoryProvider,
      Provider<ContactChangesErrorConverter> contactChangesErrorConverterProvider) {
    return new RemoveBillingContactUseCase_Factory(dispatchersProvider, backendDeleteContactProvider, billingContactsRepositoryProvider, contactChangesErrorConverterProvider);
  }

  public static RemoveBillingContactUseCase newInstance(CoroutineDispatchers dispatchers,
      BackendDeleteContact backendDeleteContact, BillingContactsRepository billingContactsRepository,
      ContactChangesErrorConverter contactChangesErrorConverter) {
    return new RemoveBillingContactUseCase(dispatchers, backendDeleteContact, billingContactsRepository, contactChangesErrorConverter);
  }
}
