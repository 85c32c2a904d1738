/*
 * Supplies IsBillingContactRequiredUseCase objects by combining the coroutine dispatchers with a
 * GetCurrentRequiredFieldsUseCase drawn from injected providers. create() wraps the providers
 * without touching them, and get() resolves both and hands them to newInstance. Only newInstance
 * calls the use case constructor, so code that already holds the two dependencies can skip the
 * providers entirely.
 */
package com.yandex.pay.domain.contact.billing;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.domain.order.GetCurrentRequiredFieldsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsBillingContactRequiredUseCase_Factory implements Factory<IsBillingContactRequiredUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<GetCurrentRequiredFieldsUseCase> getCurrentRequiredFieldsUseCaseProvider;

  /**
   * Stores the providers without checks, so a null provider is accepted here and only throws a
   * NullPointerException when get() first dereferences it.
   */
  public IsBillingContactRequiredUseCase_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetCurrentRequiredFieldsUseCase> getCurrentRequiredFieldsUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getCurrentRequiredFieldsUseCaseProvider = getCurrentRequiredFieldsUseCaseProvider;
  }

  @Override
  public IsBillingContactRequiredUseCase get() {
    // Arguments are resolved left to right, dispatchers first, and every call constructs a new use
    // case object.
    return newInstance(dispatchersProvider.get(), getCurrentRequiredFieldsUseCaseProvider.get());
  }

  public static IsBillingContactRequiredUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetCurrentRequiredFieldsUseCase> getCurrentRequiredFieldsUseCaseProvider) {
    return new IsBillingContactRequiredUseCase_Factory(dispatchersProvider, getCurrentRequiredFieldsUseCaseProvider);
  }

  public static IsBillingContactRequiredUseCase newInstance(CoroutineDispatchers dispatchers,
      GetCurrentRequiredFieldsUseCase getCurrentRequiredFieldsUseCase) {
    return new IsBillingContactRequiredUseCase(dispatchers, getCurrentRequiredFieldsUseCase);
  }
}
