/*
 * Exposes LoginOnBoardingViewModel_Factory as the LoginOnBoardingViewModel.Factory interface and
 * forwards the caller's SavedStateHandle unchanged to the delegate's get.
 */
package com.yandex.pay.presentation.onboarding;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginOnBoardingViewModel_Factory_Impl implements LoginOnBoardingViewModel.Factory {
  private final LoginOnBoardingViewModel_Factory delegateFactory;

  LoginOnBoardingViewModel_Factory_Impl(LoginOnBoardingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoginOnBoardingViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  // Returns a Provider from Dagger's InstanceFactory that always yields this one adapter, so every
  // consumer shares a single factory object.
  public static Provider<LoginOnBoardingViewModel.Factory> create(
      LoginOnBoardingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LoginOnBoardingViewModel_Factory_Impl(delegateFactory));
  }
}
