/*
 * Assembles UpdateBillingContactUseCase from seven provider-backed dependencies: dispatchers, a
 * BackendUpdateContactUseCase, a UserContactConverter, the BillingContactsRepository, a
 * ValidateContactUseCase, a GetCurrentRequiredFieldsUseCase and a ContactChangesErrorConverter.
 * The factory stores one provider per dependency and resolves them only inside get(). get()
 * forwards the seven values in a fixed order to newInstance, the single place where the use case
 * constructor is called. Adding or removing a dependency means changing the fields, both factory
 * signatures, get() and newInstance together.
 */
package com.yandex.pay.domain.contact.billing;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.contacts.BillingContactsRepository;
import com.yandex.pay.domain.contact.ValidateContactUseCase;
import com.yandex.pay.domain.order.GetCurrentRequiredFieldsUseCase;
import com.yandex.pay.models.network.converters.ContactChangesErrorConverter;
import com.yandex.pay.models.network.converters.UserContactConverter;
import com.yandex.pay.network.usecases.contact.BackendUpdateContactUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends javax.inject.Provider, so an instance can be passed
 * wherever a provider of this use case is expected.
 */
public final class UpdateBillingContactUseCase_Factory implements Factory<UpdateBillingContactUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<BackendUpdateContactUseCase> backendUpdateContactUseCaseProvider;

  private final Provider<UserContactConverter> userContactConverterProvider;

  private final Provider<BillingContactsRepository> billingContactsRepositoryProvider;

  private final Provider<ValidateContactUseCase> validateContactUseCaseProvider;

  private final Provider<GetCurrentRequiredFieldsUseCase> getCurrentRequiredFieldsUseCaseProvider;

  private final Provider<ContactChangesErrorConverter> contactChangesErrorConverterProvider;

  /**
   * The seven parameters all have distinct types, so passing them in the wrong order is a compile
   * error rather than a silent miswiring. Null providers are not rejected here and only fail later
   * inside get().
   */
  public UpdateBillingContactUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<BackendUpdateContactUseCase> backendUpdateContactUseCaseProvider,
      Provider<UserContactConverter> userContactConverterProvider,
      Provider<BillingContactsRepository> billingContactsRepositoryProvider,
      Provider<ValidateContactUseCase> validateContactUseCaseProvider,
      Provider<GetCurrentRequiredFieldsUseCase> getCurrentRequiredFieldsUseCaseProvider,
      Provider<ContactChangesErrorConverter> contactChangesErrorConverterProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.backendUpdateContactUseCaseProvider = backendUpdateContactUseCaseProvider;
    this.userContactConverterProvider = userContactConverterProvider;
    this.billingContactsRepositoryProvider = billingContactsRepositoryProvider;
    this.validateContactUseCaseProvider = validateContactUseCaseProvider;
    this.getCurrentRequiredFieldsUseCaseProvider = getCurrentRequiredFieldsUseCaseProvider;
    this.contactChangesErrorConverterProvider = contactChangesErrorConverterProvider;
  }

  @Override
  public UpdateBillingContactUseCase get() {
    // Providers are called left to right, so if one throws, the ones before it have already been
    // resolved and the ones after it are never called. Whether repeated calls share the same
    // repository or converters depends on how each provider is scoped.
    return newInstance(dispatchersProvider.get(), backendUpdateContactUseCaseProvider.get(), userContactConverterProvider.get(), billingContactsRepositoryProvider.get(), validateContactUseCaseProvider.get(), getCurrentRequiredFieldsUseCaseProvider.get(), contactChangesErrorConverterProvider.get());
  }

  public static UpdateBillingContactUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<BackendUpdateContactUseCase> backendUpdateContactUseCaseProvider,
      Provider<UserContactConverter> userContactConverterProvider,
      Provider<BillingContactsRepository> billingContactsRepositoryProvider,
      Provider<ValidateContactUseCase> validateContactUseCaseProvider,
      Provider<GetCurrentRequiredFieldsUseCase> getCurrentRequiredFieldsUseCaseProvider,
      Provider<ContactChangesErrorConverter> contactChangesErrorConverterProvider) {
    return new UpdateBillingContactUseCase_Factory(dispatchersProvider, backendUpdateContactUseCaseProvider, userContactConverterProvider, billingContactsRepositoryProvider, validateContactUseCaseProvider, getCurrentRequiredFieldsUseCaseProvider, contactChangesErrorConverterProvider);
  }

  /**
   * Takes ready objects instead of providers, so code that already holds the seven dependencies
   * can build the use case directly. The argument order matches get() and the use case
   * constructor.
   */
  public static UpdateBillingContactUseCase newInstance(CoroutineDispatchers dispatchers,
      BackendUpdateContactUseCase backendUpdateContactUseCase,
      UserContactConverter userContactConverter, BillingContactsRepository billingContactsRepository,
      ValidateContactUseCase validateContactUseCase,
      GetCurrentRequiredFieldsUseCase getCurrentRequiredFieldsUseCase,
      ContactChangesErrorConverter contactChangesErrorConverter) {
    return new UpdateBillingContactUseCase(dispatchers, backendUpdateContactUseCase, userContactConverter, billingContactsRepository, validateContactUseCase, getCurrentRequiredFieldsUseCase, contactChangesErrorConverter);
  }
}
