/*
 * Supplies GetContactsStateFlowUseCase objects to Dagger by combining a dispatcher set and a
 * contacts repository drawn from two providers. create() and the constructor only store the
 * providers; get() resolves them and delegates to newInstance.
 */
package com.yandex.pay.domain.contact;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.contacts.ContactsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContactsStateFlowUseCase_Factory implements Factory<GetContactsStateFlowUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public GetContactsStateFlowUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ContactsRepository> contactsRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public GetContactsStateFlowUseCase get() {
    // Arguments are evaluated left to right, so the dispatchers provider is queried before the
    // repository provider. Every call returns a freshly constructed use case.
    return newInstance(dispatchersProvider.get(), contactsRepositoryProvider.get());
  }

  public static GetContactsStateFlowUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new GetContactsStateFlowUseCase_Factory(dispatchersProvider,
        contactsRepositoryProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build the use case without any
   * provider.
   */
  public static GetContactsStateFlowUseCase newInstance(CoroutineDispatchers dispatchers,
      ContactsRepository contactsRepository) {
    return new GetContactsStateFlowUseCase(dispatchers, contactsRepository);
  }
}
