/*
 * Builds UserContactsMiddleware objects for Dagger from providers of an AuthFacade, a
 * ContactsRepository and a RefreshContactsUseCase. The providers are its only state. Each get()
 * resolves all three and passes them to newInstance(), which does the construction, and create()
 * is the static way to obtain the factory.
 */
package com.yandex.pay.domain.middleware.authtoken;

import com.yandex.pay.data.auth.AuthFacade;
import com.yandex.pay.data.contacts.ContactsRepository;
import com.yandex.pay.domain.contact.RefreshContactsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserContactsMiddleware_Factory implements Factory<UserContactsMiddleware> {
  private final Provider<AuthFacade> authFacadeProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<RefreshContactsUseCase> refreshContactsUseCaseProvider;

  public UserContactsMiddleware_Factory(Provider<AuthFacade> authFacadeProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<RefreshContactsUseCase> refreshContactsUseCaseProvider) {
    this.authFacadeProvider = authFacadeProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.refreshContactsUseCaseProvider = refreshContactsUseCaseProvider;
  }

  @Override
  public UserContactsMiddleware get() {
    // Asks the providers once per call in this order: auth, contacts repository, refresh use case.
    // Repeated calls therefore return distinct middleware objects, each built from what the
    // providers return at that moment.
    return newInstance(authFacadeProvider.get(), contactsRepositoryProvider.get(), refreshContactsUseCaseProvider.get());
  }

  public static UserContactsMiddleware_Factory create(Provider<AuthFacade> authFacadeProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<RefreshContactsUseCase> refreshContactsUseCaseProvider) {
    return new UserContactsMiddleware_Factory(authFacadeProvider, contactsRepositoryProvider, refreshContactsUseCaseProvider);
  }

  /**
   * Skips the providers entirely, for callers that already have the instances.
   */
  public static UserContactsMiddleware newInstance(AuthFacade authFacade,
      ContactsRepository contactsRepository, RefreshContactsUseCase refreshContactsUseCase) {
    return new UserContactsMiddleware(authFacade, contactsRepository, refreshContactsUseCase);
  }
}
