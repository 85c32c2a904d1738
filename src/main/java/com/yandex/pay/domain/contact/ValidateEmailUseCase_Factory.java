/*
 * Supplies ValidateEmailUseCase objects to Dagger. The only dependency is the dispatcher set,
 * taken from one provider each time get() is called and passed straight to the constructor.
 */
package com.yandex.pay.domain.contact;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateEmailUseCase_Factory implements Factory<ValidateEmailUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ValidateEmailUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ValidateEmailUseCase get() {
    return newInstance(dispatchersProvider.get());
  }

  public static ValidateEmailUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ValidateEmailUseCase_Factory(dispatchersProvider);
  }

  /**
   * Lets code that already holds a CoroutineDispatchers build the validator directly, bypassing
   * the provider.
   */
  public static ValidateEmailUseCase newInstance(CoroutineDispatchers dispatchers) {
    return new ValidateEmailUseCase(dispatchers);
  }
}
