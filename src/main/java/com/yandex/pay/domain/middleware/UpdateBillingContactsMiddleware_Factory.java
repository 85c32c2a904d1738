/*
 * Supplies UpdateBillingContactsMiddleware objects for Dagger from five providers: use cases for
 * the contacts and required-fields flows, a settings-await use case, a contact validator and a
 * BillingContactsRepository. Building the factory only stores the providers and never touches the
 * dependencies themselves. get() resolves all five and forwards them through newInstance(), the
 * single point that calls the middleware constructor. create() is the static way to obtain a
 * factory from providers.
 */
package com.yandex.pay.domain.middleware;

import com.yandex.pay.data.contacts.BillingContactsRepository;
import com.yandex.pay.domain.contact.GetContactsStateFlowUseCase;
import com.yandex.pay.domain.contact.ValidateContactUseCase;
import com.yandex.pay.domain.order.GetRequiredFieldsFlowUseCase;
import com.yandex.pay.domain.settings.AwaitSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateBillingContactsMiddleware_Factory implements Factory<UpdateBillingContactsMiddleware> {
  /**
   * The five provider fields are final and assigned once in the constructor, and their order here
   * matches the argument order that get() passes to newInstance().
   */
  private final Provider<GetContactsStateFlowUseCase> getContactsStateFlowUseCaseProvider;

  private final Provider<GetRequiredFieldsFlowUseCase> getRequiredFieldsFlowUseCaseProvider;

  private final Provider<AwaitSettingsUseCase> awaitSettingsUseCaseProvider;

  private final Provider<ValidateContactUseCase> validateContactUseCaseProvider;

  private final Provider<BillingContactsRepository> billingContactsRepositoryProvider;

  public UpdateBillingContactsMiddleware_Factory(
      Provider<GetContactsStateFlowUseCase> getContactsStateFlowUseCaseProvider,
      Provider<GetRequiredFieldsFlowUseCase> getRequiredFieldsFlowUseCaseProvider,
      Provider<AwaitSettingsUseCase> awaitSettingsUseCaseProvider,
      Provider<ValidateContactUseCase> validateContactUseCaseProvider,
      Provider<BillingContactsRepository> billingContactsRepositoryProvider) {
    this.getContactsStateFlowUseCaseProvider = getContactsStateFlowUseCaseProvider;
    this.getRequiredFieldsFlowUseCaseProvider = getRequiredFieldsFlowUseCaseProvider;
    this.awaitSettingsUseCaseProvider = awaitSettingsUseCaseProvider;
    this.validateContactUseCaseProvider = validateContactUseCaseProvider;
    this.billingContactsRepositoryProvider = billingContactsRepositoryProvider;
  }

  @Override
  public UpdateBillingContactsMiddleware get() {
    // Resolves the providers once per call in this order: contacts flow, required fields, await
    // settings, validate contact, billing repository. It passes whatever each returns with no null
    // check, so every call builds a fresh middleware.
    return newInstance(getContactsStateFlowUseCaseProvider.get(), getRequiredFieldsFlowUseCaseProvider.get(), awaitSettingsUseCaseProvider.get(), validateContactUseCaseProvider.get(), billingContactsRepositoryProvider.get());
  }

  public static UpdateBillingContactsMiddleware_Factory create(
      Provider<GetContactsStateFlowUseCase> getContactsStateFlowUseCaseProvider,
      Provider<GetRequiredFieldsFlowUseCase> getRequiredFieldsFlowUseCaseProvider,
      Provider<AwaitSettingsUseCase> awaitSettingsUseCaseProvider,
      Provider<ValidateContactUseCase> validateContactUseCaseProvider,
      Provider<BillingContactsRepository> billingContactsRepositoryProvider) {
    return new UpdateBillingContactsMiddleware_Factory(getContactsStateFlowUseCaseProvider, getRequiredFieldsFlowUseCaseProvider, awaitSettingsUseCaseProvider, validateContactUseCaseProvider, billingContactsRepositoryProvider);
  }

  /**
   * Takes dependencies that are already built, so code outside the provider graph can construct
   * the middleware using the same argument order as get().
   */
  public static UpdateBillingContactsMiddleware newInstance(
      GetContactsStateFlowUseCase getContactsStateFlowUseCase,
      GetRequiredFieldsFlowUseCase getRequiredFieldsFlowUseCase,
      AwaitSettingsUseCase awaitSettingsUseCase, ValidateContactUseCase validateContactUseCase,
      BillingContactsRepository billingContactsRepository) {
    return new UpdateBillingContactsMiddleware(getContactsStateFlowUseCase, getRequiredFieldsFlowUseCase, awaitSettingsUseCase, validateContactUseCase, billingContactsRepository);
  }
}
