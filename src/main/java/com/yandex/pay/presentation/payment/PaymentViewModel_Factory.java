/*
 * Constructs PaymentViewModel from eleven injected dependencies and takes no runtime argument. The
 * static create captures the eleven providers. Then get resolves each one and hands the values to
 * newInstance, the single call site of the constructor here. Because nothing is passed in at call
 * time, every view model built here depends only on what the providers return at the moment get
 * runs.
 */
package com.yandex.pay.presentation.payment;

import com.yandex.pay.core.mvi.YPayStoreConfig;
import com.yandex.pay.base.architecture.navigation.Router;
import com.yandex.pay.data.auth.AuthFacade;
import com.yandex.pay.data.paymentsheet.PaymentSheetRepository;
import com.yandex.pay.domain.cards.GetCurrentCardsSizeUseCase;
import com.yandex.pay.domain.cards.GetDefaultCardStateUseCase;
import com.yandex.pay.domain.cashback.GetCashbackLimitsUseCase;
import com.yandex.pay.domain.paymentsheet.GetPaymentDetailsUseCase;
import com.yandex.pay.domain.transaction.PaymentInteractor;
import com.yandex.pay.domain.user.GetUserDetailsUseCase;
import com.yandex.pay.metrica.Metrica;

import javax.inject.Provider;

public final class PaymentViewModel_Factory {
  /**
   * Unlike the other factories shown, which take StoreConfig, this one requires YPayStoreConfig,
   * so its binding must supply that type.
   */
  private final Provider<YPayStoreConfig> storeConfigProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Metrica> metricaProvider;

  private final Provider<GetDefaultCardStateUseCase> getDefaultCardStateUseCaseProvider;

  /**
   * Holds a GetCurrentCardsSizeUseCase provider despite the shorter field name. It feeds the
   * constructor's fifth argument.
   */
  private final Provider<GetCurrentCardsSizeUseCase> getCardsSizeUseCaseProvider;

  private final Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider;

  private final Provider<GetPaymentDetailsUseCase> getPaymentDetailsUseCaseProvider;

  private final Provider<PaymentInteractor> paymentInteractorProvider;

  private final Provider<AuthFacade> authFacadeProvider;

  private final Provider<PaymentSheetRepository> paymentSheetRepositoryProvider;

  private final Provider<GetCashbackLimitsUseCase> getCashbackLimitsUseCaseProvider;

  /**
   * Only stores the providers and looks up no dependency until get. Building the factory therefore
   * resolves nothing.
   */
  public PaymentViewModel_Factory(Provider<YPayStoreConfig> storeConfigProvider,
      Provider<Router> routerProvider, Provider<Metrica> metricaProvider,
      Provider<GetDefaultCardStateUseCase> getDefaultCardStateUseCaseProvider,
      Provider<GetCurrentCardsSizeUseCase> getCardsSizeUseCaseProvider,
      Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider,
      Provider<GetPaymentDetailsUseCase> getPaymentDetailsUseCaseProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<AuthFacade> authFacadeProvider,
      Provider<PaymentSheetRepository> paymentSheetRepositoryProvider,
      Provider<GetCashbackLimitsUseCase> getCashbackLimitsUseCaseProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.routerProvider = routerProvider;
    this.metricaProvider = metricaProvider;
    this.getDefaultCardStateUseCaseProvider = getDefaultCardStateUseCaseProvider;
    this.getCardsSizeUseCaseProvider = getCardsSizeUseCaseProvider;
    this.getUserDetailsUseCaseProvider = getUserDetailsUseCaseProvider;
    this.getPaymentDetailsUseCaseProvider = getPaymentDetailsUseCaseProvider;
    this.paymentInteractorProvider = paymentInteractorProvider;
    this.authFacadeProvider = authFacadeProvider;
    this.paymentSheetRepositoryProvider = paymentSheetRepositoryProvider;
    this.getCashbackLimitsUseCaseProvider = getCashbackLimitsUseCaseProvider;
  }

  /**
   * Arguments are evaluated left to right, so the providers are called in field order from
   * storeConfigProvider to getCashbackLimitsUseCaseProvider. For example, an exception from
   * paymentInteractorProvider, the eighth, leaves the last three uncalled and creates no view
   * model. Each successful call yields a separate PaymentViewModel.
   */
  public PaymentViewModel get() {
    return newInstance(storeConfigProvider.get(), routerProvider.get(), metricaProvider.get(), getDefaultCardStateUseCaseProvider.get(), getCardsSizeUseCaseProvider.get(), getUserDetailsUseCaseProvider.get(), getPaymentDetailsUseCaseProvider.get(), paymentInteractorProvider.get(), authFacadeProvider.get(), paymentSheetRepositoryProvider.get(), getCashbackLimitsUseCaseProvider.get());
  }

  /**
   * Takes the same eleven providers in the same order as the constructor. Every provider type
   * differs, so the compiler rejects two arguments passed in swapped positions.
   */
  public static PaymentViewModel_Factory create(Provider<YPayStoreConfig> storeConfigProvider,
      Provider<Router> routerProvider, Provider<Metrica> metricaProvider,
      Provider<GetDefaultCardStateUseCase> getDefaultCardStateUseCaseProvider,
      Provider<GetCurrentCardsSizeUseCase> getCardsSizeUseCaseProvider,
      Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider,
      Provider<GetPaymentDetailsUseCase> getPaymentDetailsUseCaseProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<AuthFacade> authFacadeProvider,
      Provider<PaymentSheetRepository> paymentSheetRepositoryProvider,
      Provider<GetCashbackLimitsUseCase> getCashbackLimitsUseCaseProvider) {
    return new PaymentViewModel_Factory(storeConfigProvider, routerProvider, metricaProvider, getDefaultCardStateUseCaseProvider, getCardsSizeUseCaseProvider, getUserDetailsUseCaseProvider, getPaymentDetailsUseCaseProvider, paymentInteractorProvider, authFacadeProvider, paymentSheetRepositoryProvider, getCashbackLimitsUseCaseProvider);
  }

  /**
   * Lets code that already holds resolved dependencies build a PaymentViewModel directly,
   * bypassing the providers. The argument order follows the constructor call below.
   */
  public static PaymentViewModel newInstance(YPayStoreConfig storeConfig, Router router,
      Metrica metrica, GetDefaultCardStateUseCase getDefaultCardStateUseCase,
      GetCurrentCardsSizeUseCase getCardsSizeUseCase,
      GetUserDetailsUseCase getUserDetailsUseCase,
      GetPaymentDetailsUseCase getPaymentDetailsUseCase,
      PaymentInteractor paymentInteractor, AuthFacade authFacade,
      PaymentSheetRepository paymentSheetRepository,
      GetCashbackLimitsUseCase getCashbackLimitsUseCase) {
    return new PaymentViewModel(storeConfig, router, metrica, getDefaultCardStateUseCase, getCardsSizeUseCase, getUserDetailsUseCase, getPaymentDetailsUseCase, paymentInteractor, authFacade, paymentSheetRepository, getCashbackLimitsUseCase);
  }
}
