/*
 * Supplies CreateBillingContactUseCase objects to Dagger from seven collaborators: dispatchers,
 * the billing contacts repository, a user contact converter, a backend create-contact use case,
 * the contact validator, a use case for the current required fields and a converter for contact
 * change errors. Construction and create() only record the seven providers. get() resolves them
 * all, and newInstance forwards them unchanged to the use case constructor. The same positional
 * order runs through the fields, the constructor, create(), get() and newInstance, so a new
 * dependency has to be added at each of those points.
 */
package com.yandex.pay.domain.contact.billing;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.contacts.BillingContactsRepository;
import com.yandex.pay.domain.contact.ValidateContactUseCase;
import com.yandex.pay.domain.order.GetCurrentRequiredFieldsUseCase;
import com.yandex.pay.models.network.converters.ContactChangesErrorConverter;
import com.yandex.pay.models.network.converters.UserContactConverter;
import com.yandex.pay.network.usecases.contact.BackendCreateContactUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateBillingContactUseCase_Factory implements Factory<CreateBillingContactUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<BillingContactsRepository> billingContactsRepositoryProvider;

  private final Provider<UserContactConverter> contactConverterProvider;

  private final Provider<BackendCreateContactUseCase> apiCreateContactsUseCaseProvider;

  private final Provider<ValidateContactUseCase> validateContactUseCaseProvider;

  private final Provider<GetCurrentRequiredFieldsUseCase> getCurrentRequiredFieldsUseCaseProvider;

  private final Provider<ContactChangesErrorConverter> contactChangesErrorConverterProvider;

  /**
   * Performs no checks on its arguments, so a null provider surfaces only as a
   * NullPointerException when get() dereferences it.
   */
  public CreateBillingContactUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<BillingContactsRepository> billingContactsRepositoryProvider,
      Provider<UserContactConverter> contactConverterProvider,
      Provider<BackendCreateContactUseCase> apiCreateContactsUseCaseProvider,
      Provider<ValidateContactUseCase> validateContactUseCaseProvider,
      Provider<GetCurrentRequiredFieldsUseCase> getCurrentRequiredFieldsUseCaseProvider,
      Provider<ContactChangesErrorConverter> contactChangesErrorConverterProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.billingContactsRepositoryProvider = billingContactsRepositoryProvider;
    this.contactConverterProvider = contactConverterProvider;
    this.apiCreateContactsUseCaseProvider = apiCreateContactsUseCaseProvider;
    this.validateContactUseCaseProvider = validateContactUseCaseProvider;
    this.getCurrentRequiredFieldsUseCaseProvider = getCurrentRequiredFieldsUseCaseProvider;
    this.contactChangesErrorConverterProvider = contactChangesErrorConverterProvider;
  }

  @Override
  public CreateBillingContactUseCase get() {
    // Providers are queried strictly left to right. If one throws, the earlier ones have already
    // been resolved and no use case is built. Each call constructs a separate use case around
    // whatever objects the providers return.
    return newInstance(dispatchersProvider.get(), billingContactsRepositoryProvider.get(), contactConverterProvider.get(), apiCreateContactsUseCaseProvider.get(), validateContactUseCaseProvider.get(), getCurrentRequiredFieldsUseCaseProvider.get(), contactChangesErrorConverterProvider.get());
  }

  public static CreateBillingContactUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<BillingContactsRepository> billingContactsRepositoryProvider,
      Provider<UserContactConverter> contactConverterProvider,
      Provider<BackendCreateContactUseCase> apiCreateContactsUseCaseProvider,
      Provider<ValidateContactUseCase> validateContactUseCaseProvider,
      Provider<GetCurrentRequiredFieldsUseCase> getCurrentRequiredFieldsUseCaseProvider,
      Provider<ContactChangesErrorConverter> contactChangesErrorConverterProvider) {
    return new CreateBillingContactUseCase_Factory(dispatchersProvider, billingContactsRepositoryProvider, contactConverterProvider, apiCreateContactsUseCaseProvider, validateContactUseCaseProvider, getCurrentRequiredFieldsUseCaseProvider, contactChangesErrorConverterProvider);
  }

  /**
   * Static entry that constructs the use case from ready objects, outside Dagger if needed. It
   * adds no checks of its own, so argument validity is left to the CreateBillingContactUseCase
   * constructor.
   */
  public static CreateBillingContactUseCase newInstance(CoroutineDispatchers dispatchers,
      BillingContactsRepository billingContactsRepository, UserContactConverter contactConverter,
      BackendCreateContactUseCase apiCreateContactsUseCase,
      ValidateContactUseCase validateContactUseCase,
      GetCurrentRequiredFieldsUseCase getCurrentRequiredFieldsUseCase,
      ContactChangesErrorConverter contactChangesErrorConverter) {
    return new CreateBillingContactUseCase(dispatchers, billingContactsRepository, contactConverter, apiCreateContactsUseCase, validateContactUseCase, getCurrentRequiredFieldsUseCase, contactChangesErrorConverter);
  }
}
