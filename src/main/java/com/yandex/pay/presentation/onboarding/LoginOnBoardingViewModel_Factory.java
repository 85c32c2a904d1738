/*
 * Builds LoginOnBoardingViewModel instances in which five dependencies come from providers and the
 * caller supplies the SavedStateHandle at creation time. The factory is made once through create
 * or the constructor. Each get(savedStateHandle) takes one value from each provider and passes
 * everything to newInstance, which calls the view-model constructor.
 */
package com.yandex.pay.presentation.onboarding;

import androidx.lifecycle.SavedStateHandle;

import com.yandex.pay.core.mvi.YPayStoreConfig;
import com.yandex.pay.base.architecture.navigation.Router;
import com.yandex.pay.domain.onboarding.GetOnBoardingDetailsUseCase;
import com.yandex.pay.metrica.Metrica;
import com.yandex.pay.presentation.payment.FinishPaymentHandler;

import javax.inject.Provider;

/**
 * Keeps only the five providers and never stores a SavedStateHandle, so one factory can build view
 * models for different saved states.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginOnBoardingViewModel_Factory {
  private final Provider<YPayStoreConfig> storeConfigProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Metrica> metricaProvider;

  private final Provider<GetOnBoardingDetailsUseCase> getOnBoardingDetailsUseCaseProvider;

  private final Provider<FinishPaymentHandler> finishPaymentHandlerProvider;

  public LoginOnBoardingViewModel_Factory(Provider<YPayStoreConfig> storeConfigProvider,
      Provider<Router> routerProvider, Provider<Metrica> metricaProvider,
      Provider<GetOnBoardingDetailsUseCase> getOnBoardingDetailsUseCaseProvider,
      Provider<FinishPaymentHandler> finishPaymentHandlerProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.routerProvider = routerProvider;
    this.metricaProvider = metricaProvider;
    this.getOnBoardingDetailsUseCaseProvider = getOnBoardingDetailsUseCaseProvider;
    this.finishPaymentHandlerProvider = finishPaymentHandlerProvider;
  }

  // The handle goes third, between router and metrica, to match the constructor. Each provider is
  // queried once per call, so a provider that returns new objects gives each view model its own
  // dependency.
  public LoginOnBoardingViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(storeConfigProvider.get(), routerProvider.get(), savedStateHandle, metricaProvider.get(), getOnBoardingDetailsUseCaseProvider.get(), finishPaymentHandlerProvider.get());
  }

  public static LoginOnBoardingViewModel_Factory create(
      Provider<YPayStoreConfig> storeConfigProvider, Provider<Router> routerProvider,
      Provider<Metrica> metricaProvider,
      Provider<GetOnBoardingDetailsUseCase> getOnBoardingDetailsUseCaseProvider,
      Provider<FinishPaymentHandler> finishPaymentHandlerProvider) {
    return new LoginOnBoardingViewModel_Factory(storeConfigProvider, routerProvider, metricaProvider, getOnBoardingDetailsUseCaseProvider, finishPaymentHandlerProvider);
  }

  // Parameter order mirrors the LoginOnBoardingViewModel constructor. Reordering there requires
  // the same change here and in get.
  public static LoginOnBoardingViewModel newInstance(YPayStoreConfig storeConfig, Router router,
      SavedStateHandle savedStateHandle, Metrica metrica,
      GetOnBoardingDetailsUseCase getOnBoardingDetailsUseCase,
      FinishPaymentHandler finishPaymentHandler) {
    return new LoginOnBoardingViewModel(storeConfig, router, savedStateHandle, metrica, getOnBoardingDetailsUseCase, finishPaymentHandler);
  }
}
