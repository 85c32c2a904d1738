/*
 * Builds EditContactViewModel instances from nine injected dependencies plus a SavedStateHandle
 * given at creation time. Each dependency sits behind its own provider field; get(handle) reads
 * all nine and puts the handle in the third constructor slot, after store config and router and
 * before metrica. newInstance holds the constructor call and its argument order, and
 * EditContactViewModel_Factory_Impl is the code that calls get().
 */
package com.yandex.pay.presentation.billingcontacts.edit;

import androidx.lifecycle.SavedStateHandle;

import com.yandex.pay.core.mvi.YPayStoreConfig;
import com.yandex.pay.base.architecture.navigation.Router;
import com.yandex.pay.domain.contact.ValidateEmailUseCase;
import com.yandex.pay.domain.contact.ValidatePhoneUseCase;
import com.yandex.pay.domain.contact.billing.CreateBillingContactUseCase;
import com.yandex.pay.domain.contact.billing.RemoveBillingContactUseCase;
import com.yandex.pay.domain.contact.billing.UpdateBillingContactUseCase;
import com.yandex.pay.domain.order.GetCurrentRequiredFieldsUseCase;
import com.yandex.pay.metrica.Metrica;

import javax.inject.Provider;

public final class EditContactViewModel_Factory {
  private final Provider<YPayStoreConfig> storeConfigProvider;

  private final Provider<Router> routerProvider;

  /**
   * Supplies the Metrica object, passed fourth, right after the handle.
   */
  private final Provider<Metrica> metricaProvider;

  /**
   * Create, remove and update use cases come through separate providers, so each get() resolves
   * all three whichever of them the screen later uses.
   */
  private final Provider<CreateBillingContactUseCase> createBillingContactUseCaseProvider;

  private final Provider<RemoveBillingContactUseCase> removeBillingContactUseCaseProvider;

  private final Provider<UpdateBillingContactUseCase> updateBillingContactUseCaseProvider;

  /**
   * Supplies the required-fields use case, passed eighth, before the two validators.
   */
  private final Provider<GetCurrentRequiredFieldsUseCase> getCurrentRequiredFieldsUseCaseProvider;

  /**
   * The email and phone validators fill the last two constructor slots, email first; swapping them
   * in newInstance would not compile because their types differ.
   */
  private final Provider<ValidateEmailUseCase> validateEmailUseCaseProvider;

  private final Provider<ValidatePhoneUseCase> validatePhoneUseCaseProvider;

  /**
   * Keeps the provider references as given without checking them; a null provider fails only when
   * get() dereferences it.
   */
  public EditContactViewModel_Factory(Provider<YPayStoreConfig> storeConfigProvider,
      Provider<Router> routerProvider, Provider<Metrica> metricaProvider,
      Provider<CreateBillingContactUseCase> createBillingContactUseCaseProvider,
      Provider<RemoveBillingContactUseCase> removeBillingContactUseCaseProvider,
      Provider<UpdateBillingContactUseCase> updateBillingContactUseCaseProvider,
      Provider<GetCurrentRequiredFieldsUseCase> getCurrentRequiredFieldsUseCaseProvider,
      Provider<ValidateEmailUseCase> validateEmailUseCaseProvider,
      Provider<ValidatePhoneUseCase> validatePhoneUseCaseProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.routerProvider = routerProvider;
    this.metricaProvider = metricaProvider;
    this.createBillingContactUseCaseProvider = createBillingContactUseCaseProvider;
    this.removeBillingContactUseCaseProvider = removeBillingContactUseCaseProvider;
    this.updateBillingContactUseCaseProvider = updateBillingContactUseCaseProvider;
    this.getCurrentRequiredFieldsUseCaseProvider = getCurrentRequiredFieldsUseCaseProvider;
    this.validateEmailUseCaseProvider = validateEmailUseCaseProvider;
    this.validatePhoneUseCaseProvider = validatePhoneUseCaseProvider;
  }

  /**
   * Reads the nine providers left to right on every call, so each view model gets whatever they
   * return at that moment, and inserts the caller's handle third rather than taking it from
   * injection.
   */
  public EditContactViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(storeConfigProvider.get(), routerProvider.get(), savedStateHandle, metricaProvider.get(), createBillingContactUseCaseProvider.get(), removeBillingContactUseCaseProvider.get(), updateBillingContactUseCaseProvider.get(), getCurrentRequiredFieldsUseCaseProvider.get(), validateEmailUseCaseProvider.get(), validatePhoneUseCaseProvider.get());
  }

  /**
   * Takes providers in constructor order without the handle and reads none of them.
   */
  public static EditContactViewModel_Factory create(
      Provider<YPayStoreConfig> storeConfigProvider, Provider<Router> routerProvider,
      Provider<Metrica> metricaProvider,
      Provider<CreateBillingContactUseCase> createBillingContactUseCaseProvider,
      Provider<RemoveBillingContactUseCase> removeBillingContactUseCaseProvider,
      Provider<UpdateBillingContactUseCase> updateBillingContactUseCaseProvider,
      Provider<GetCurrentRequiredFieldsUseCase> getCurrentRequiredFieldsUseCaseProvider,
      Provider<ValidateEmailUseCase> validateEmailUseCaseProvider,
      Provider<ValidatePhoneUseCase> validatePhoneUseCaseProvider) {
    return new EditContactViewModel_Factory(storeConfigProvider, routerProvider, metricaProvider, createBillingContactUseCaseProvider, removeBillingContactUseCaseProvider, updateBillingContactUseCaseProvider, getCurrentRequiredFieldsUseCaseProvider, validateEmailUseCaseProvider, validatePhoneUseCaseProvider);
  }

  /**
   * Static, so a view model can be made from plain values with no providers; the ten parameters
   * mirror the constructor, handle third.
   */
  public static EditContactViewModel newInstance(YPayStoreConfig storeConfig, Router router,
      SavedStateHandle savedStateHandle, Metrica metrica,
      CreateBillingContactUseCase createBillingContactUseCase,
      RemoveBillingContactUseCase removeBillingContactUseCase,
      UpdateBillingContactUseCase updateBillingContactUseCase,
      GetCurrentRequiredFieldsUseCase getCurrentRequiredFieldsUseCase,
      ValidateEmailUseCase validateEmailUseCase, ValidatePhoneUseCase validatePhoneUseCase) {
    return new EditContactViewModel(storeConfig, router, savedStateHandle, metrica, createBillingContactUseCase, removeBillingContactUseCase, updateBillingContactUseCase, getCurrentRequiredFieldsUseCase, validateEmailUseCase, validatePhoneUseCase);
  }
}
