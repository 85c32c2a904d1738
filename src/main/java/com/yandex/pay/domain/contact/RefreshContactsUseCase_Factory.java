/*
 * Supplies RefreshContactsUseCase objects to Dagger from four collaborators: dispatchers, the
 * contacts repository, a backend contacts-fetch use case and a contact converter. The constructor
 * and create() store the four providers without calling them. get() resolves each provider and
 * passes the results to newInstance, which calls the use case constructor in the same parameter
 * order.
 */
package com.yandex.pay.domain.contact;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.contacts.ContactsRepository;
import com.yandex.pay.models.network.converters.UserContactConverter;
import com.yandex.pay.network.usecases.contact.BackendGetContactsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshContactsUseCase_Factory implements Factory<RefreshContactsUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<BackendGetContactsUseCase> apiGetContactsUseCaseProvider;

  private final Provider<UserContactConverter> contactConverterProvider;

  public RefreshContactsUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<BackendGetContactsUseCase> apiGetContactsUseCaseProvider,
      Provider<UserContactConverter> contactConverterProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.apiGetContactsUseCaseProvider = apiGetContactsUseCaseProvider;
    this.contactConverterProvider = contactConverterProvider;
  }

  @Override
  public RefreshContactsUseCase get() {
    // Providers are queried in the listed order: dispatchers, repository, backend use case,
    // converter. If one of them throws, construction stops before the later providers are touched.
    return newInstance(dispatchersProvider.get(), contactsRepositoryProvider.get(), apiGetContactsUseCaseProvider.get(), contactConverterProvider.get());
  }

  public static RefreshContactsUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<BackendGetContactsUseCase> apiGetContactsUseCaseProvider,
      Provider<UserContactConverter> contactConverterProvider) {
    return new RefreshContactsUseCase_Factory(dispatchersProvider, contactsRepositoryProvider, apiGetContactsUseCaseProvider, contactConverterProvider);
  }

  /**
   * Usable without Dagger when all four dependencies are already at hand. The parameter order
   * mirrors get() and the use case constructor, so adding a dependency means updating the fields,
   * constructor, create(), get() and this method together.
   */
  public static RefreshContactsUseCase newInstance(CoroutineDispatchers dispatchers,
      ContactsRepository contactsRepository, BackendGetContactsUseCase apiGetContactsUseCase,
      UserContactConverter contactConverter) {
    return new RefreshContactsUseCase(dispatchers, contactsRepository, apiGetContactsUseCase, contactConverter);
  }
}
