/*
 * Supplies ValidateContactUseCase objects to Dagger by handing dispatchers plus phone and email
 * validation use cases to its constructor. The two validators are injected as separate objects,
 * each obtained from its own provider only when get() runs.
 */
package com.yandex.pay.domain.contact;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateContactUseCase_Factory implements Factory<ValidateContactUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ValidatePhoneUseCase> validatePhoneUseCaseProvider;

  private final Provider<ValidateEmailUseCase> validateEmailUseCaseProvider;

  public ValidateContactUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ValidatePhoneUseCase> validatePhoneUseCaseProvider,
      Provider<ValidateEmailUseCase> validateEmailUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.validatePhoneUseCaseProvider = validatePhoneUseCaseProvider;
    this.validateEmailUseCaseProvider = validateEmailUseCaseProvider;
  }

  @Override
  public ValidateContactUseCase get() {
    // Resolves dispatchers, then the phone validator, then the email validator. Every call
    // produces a fresh ValidateContactUseCase, while the validators it receives are whatever their
    // providers return.
    return newInstance(dispatchersProvider.get(), validatePhoneUseCaseProvider.get(), validateEmailUseCaseProvider.get());
  }

  public static ValidateContactUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ValidatePhoneUseCase> validatePhoneUseCaseProvider,
      Provider<ValidateEmailUseCase> validateEmailUseCaseProvider) {
    return new ValidateContactUseCase_Factory(dispatchersProvider, validatePhoneUseCaseProvider, validateEmailUseCaseProvider);
  }

  public static ValidateContactUseCase newInstance(CoroutineDispatchers dispatchers,
      ValidatePhoneUseCase validatePhoneUseCase, ValidateEmailUseCase validateEmailUseCase) {
    return new ValidateContactUseCase(dispatchers, validatePhoneUseCase, validateEmailUseCase);
  }
}
