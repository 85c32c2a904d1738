/*
 * Creates GetRequiredFieldsFlowUseCase objects from dispatchers and a RequiredFieldsRepository.
 * The result is the kind of object that GetCurrentRequiredFieldsUseCase_Factory asks its flow
 * provider for. create() wraps the two providers, get() draws from them on each call, and
 * newInstance performs the plain constructor call.
 */
package com.yandex.pay.domain.order;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.order.RequiredFieldsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRequiredFieldsFlowUseCase_Factory implements Factory<GetRequiredFieldsFlowUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * The repository is pulled through this provider only inside get().
   */
  private final Provider<RequiredFieldsRepository> requiredFieldsRepositoryProvider;

  public GetRequiredFieldsFlowUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<RequiredFieldsRepository> requiredFieldsRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requiredFieldsRepositoryProvider = requiredFieldsRepositoryProvider;
  }

  @Override
  public GetRequiredFieldsFlowUseCase get() {
    // Each call produces a new use case object. The repository it wraps may still be shared if the
    // repository's binding is scoped.
    return newInstance(dispatchersProvider.get(), requiredFieldsRepositoryProvider.get());
  }

  public static GetRequiredFieldsFlowUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<RequiredFieldsRepository> requiredFieldsRepositoryProvider) {
    return new GetRequiredFieldsFlowUseCase_Factory(dispatchersProvider, requiredFieldsRepositoryProvider);
  }

  /**
   * Lets tests or callers holding a repository build the use case without any provider.
   */
  public static GetRequiredFieldsFlowUseCase newInstance(CoroutineDispatchers dispatchers,
      RequiredFieldsRepository requiredFieldsRepository) {
    return new GetRequiredFieldsFlowUseCase(dispatchers, requiredFieldsRepository);
  }
}
