/*
 * Builds AddCardViewModel objects from a SavedStateHandle supplied per call and eight dependencies
 * taken from injected Providers. The providers are stored by the constructor or the static create.
 * get resolves each one and passes the results with the handle to newInstance, which calls the
 * view model constructor. Among the dependencies, CardNumberFormatter and NetworkImageFacade are
 * each built by their own factories around a CardNetworkWithPatternChecker.
 * AddCardViewModel_Factory_Impl forwards its create call to get.
 */
package com.yandex.pay.presentation.addcard;

import androidx.lifecycle.SavedStateHandle;

import com.yandex.pay.core.mvi.YPayStoreConfig;
import com.yandex.pay.base.architecture.navigation.Router;
import com.yandex.pay.domain.cardbinding.CardBindingInteractor;
import com.yandex.pay.presentation.addcard.validators.ValidationFacade;

import javax.inject.Provider;

public final class AddCardViewModel_Factory {
  /**
   * Each field holds a Provider, not a value, so get asks it again for every view model it builds.
   */
  private final Provider<YPayStoreConfig> storeConfigProvider;

  private final Provider<Router> routerProvider;

  private final Provider<CardBindingInteractor> cardBindingInteractorProvider;

  private final Provider<ValidationFacade> validationFacadeProvider;

  private final Provider<NetworkImageFacade> networkImageFacadeProvider;

  private final Provider<CardNumberFormatter> cardNumberFormatterProvider;

  private final Provider<ExpirationDateFormatter> expirationDateFormatterProvider;

  private final Provider<ExpirationDateParser> expirationDateParserProvider;

  /**
   * Only stores the providers and calls none of them here, so a dependency is first resolved when
   * get runs.
   */
  public AddCardViewModel_Factory(Provider<YPayStoreConfig> storeConfigProvider,
      Provider<Router> routerProvider,
      Provider<CardBindingInteractor> cardBindingInteractorProvider,
      Provider<ValidationFacade> validationFacadeProvider,
      Provider<NetworkImageFacade> networkImageFacadeProvider,
      Provider<CardNumberFormatter> cardNumberFormatterProvider,
      Provider<ExpirationDateFormatter> expirationDateFormatterProvider,
      Provider<ExpirationDateParser> expirationDateParserProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.routerProvider = routerProvider;
    this.cardBindingInteractorProvider = cardBindingInteractorProvider;
    this.validationFacadeProvider = validationFacadeProvider;
    this.networkImageFacadeProvider = networkImageFacadeProvider;
    this.cardNumberFormatterProvider = cardNumberFormatterProvider;
    this.expirationDateFormatterProvider = expirationDateFormatterProvider;
    this.expirationDateParserProvider = expirationDateParserProvider;
  }

  /**
   * Unlike YPayActivityViewModel_Factory, the handle is the first argument here, matching
   * newInstance. The remaining values follow the field order, from storeConfigProvider.get() to
   * expirationDateParserProvider.get().
   */
  public AddCardViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, storeConfigProvider.get(), routerProvider.get(), cardBindingInteractorProvider.get(), validationFacadeProvider.get(), networkImageFacadeProvider.get(), cardNumberFormatterProvider.get(), expirationDateFormatterProvider.get(), expirationDateParserProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same eight providers in the same order.
   */
  public static AddCardViewModel_Factory create(Provider<YPayStoreConfig> storeConfigProvider,
      Provider<Router> routerProvider,
      Provider<CardBindingInteractor> cardBindingInteractorProvider,
      Provider<ValidationFacade> validationFacadeProvider,
      Provider<NetworkImageFacade> networkImageFacadeProvider,
      Provider<CardNumberFormatter> cardNumberFormatterProvider,
      Provider<ExpirationDateFormatter> expirationDateFormatterProvider,
      Provider<ExpirationDateParser> expirationDateParserProvider) {
    return new AddCardViewModel_Factory(storeConfigProvider, routerProvider, cardBindingInteractorProvider, validationFacadeProvider, networkImageFacadeProvider, cardNumberFormatterProvider, expirationDateFormatterProvider, expirationDateParserProvider);
  }

  /**
   * Builds the view model from resolved values with no provider involved. Its nine parameters must
   * track the AddCardViewModel constructor order, with the handle, named savedState, first.
   */
  public static AddCardViewModel newInstance(SavedStateHandle savedState,
      YPayStoreConfig storeConfig, Router router, CardBindingInteractor cardBindingInteractor,
      ValidationFacade validationFacade, NetworkImageFacade networkImageFacade,
      CardNumberFormatter cardNumberFormatter, ExpirationDateFormatter expirationDateFormatter,
      ExpirationDateParser expirationDateParser) {
    return new AddCardViewModel(savedState, storeConfig, router, cardBindingInteractor, validationFacade, networkImageFacade, cardNumberFormatter, expirationDateFormatter, expirationDateParser);
  }
}
