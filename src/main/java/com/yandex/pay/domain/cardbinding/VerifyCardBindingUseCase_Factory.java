/*
 * Wires VerifyCardBindingUseCase instances with dispatchers, the MobilePaymentApi client, an
 * AuthFacade, a BackendGetUserDetailsUseCase and a ServiceToken. Each dependency sits behind a
 * Provider, and the constructor and create only store them. get resolves all five on every call
 * and passes them to newInstance, which calls the use case constructor. Each get therefore returns
 * a new object.
 */
package com.yandex.pay.domain.cardbinding;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.auth.AuthFacade;
import com.yandex.pay.models.domain.ServiceToken;
import com.yandex.pay.network.mobpayment.MobilePaymentApi;
import com.yandex.pay.network.usecases.BackendGetUserDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyCardBindingUseCase_Factory implements Factory<VerifyCardBindingUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<MobilePaymentApi> apiProvider;

  private final Provider<AuthFacade> authFacadeProvider;

  /**
   * Supplies another use case as a dependency. Building this one may in turn build a
   * BackendGetUserDetailsUseCase, depending on how that provider is bound.
   */
  private final Provider<BackendGetUserDetailsUseCase> userDetailsUseCaseProvider;

  private final Provider<ServiceToken> serviceTokenProvider;

  public VerifyCardBindingUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<MobilePaymentApi> apiProvider, Provider<AuthFacade> authFacadeProvider,
      Provider<BackendGetUserDetailsUseCase> userDetailsUseCaseProvider,
      Provider<ServiceToken> serviceTokenProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
    this.authFacadeProvider = authFacadeProvider;
    this.userDetailsUseCaseProvider = userDetailsUseCaseProvider;
    this.serviceTokenProvider = serviceTokenProvider;
  }

  @Override
  public VerifyCardBindingUseCase get() {
    // The providers are called in constructor parameter order. If one of them throws, the later
    // ones are not called and no use case is made.
    return newInstance(dispatchersProvider.get(), apiProvider.get(), authFacadeProvider.get(), userDetailsUseCaseProvider.get(), serviceTokenProvider.get());
  }

  /**
   * Static equivalent of the constructor; it returns a factory over the same five providers.
   */
  public static VerifyCardBindingUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<MobilePaymentApi> apiProvider,
      Provider<AuthFacade> authFacadeProvider,
      Provider<BackendGetUserDetailsUseCase> userDetailsUseCaseProvider,
      Provider<ServiceToken> serviceTokenProvider) {
    return new VerifyCardBindingUseCase_Factory(dispatchersProvider, apiProvider, authFacadeProvider, userDetailsUseCaseProvider, serviceTokenProvider);
  }

  public static VerifyCardBindingUseCase newInstance(CoroutineDispatchers dispatchers,
      MobilePaymentApi api, AuthFacade authFacade,
      BackendGetUserDetailsUseCase userDetailsUseCase, ServiceToken serviceToken) {
    return new VerifyCardBindingUseCase(dispatchers, api, authFacade, userDetailsUseCase, serviceToken);
  }
}
