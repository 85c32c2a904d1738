/*
 * Supplies CheckCardBindingUseCase instances wired with coroutine dispatchers, the TrustApi
 * client, an AuthFacade and a ServiceToken, all fetched from Providers. The constructor and create
 * only store the four providers. get resolves them in that order on each call and passes the
 * values to newInstance. As a result, every call yields a separate use case.
 */
package com.yandex.pay.domain.cardbinding;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.auth.AuthFacade;
import com.yandex.pay.models.domain.ServiceToken;
import com.yandex.pay.network.trust.TrustApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckCardBindingUseCase_Factory implements Factory<CheckCardBindingUseCase> {
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<TrustApi> apiProvider;

  private final Provider<AuthFacade> authFacadeProvider;

  private final Provider<ServiceToken> serviceTokenProvider;

  /**
   * The providers are held as given, and none is called until get.
   */
  public CheckCardBindingUseCase_Factory(Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<TrustApi> apiProvider, Provider<AuthFacade> authFacadeProvider,
      Provider<ServiceToken> serviceTokenProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.apiProvider = apiProvider;
    this.authFacadeProvider = authFacadeProvider;
    this.serviceTokenProvider = serviceTokenProvider;
  }

  @Override
  public CheckCardBindingUseCase get() {
    // The ServiceToken is read anew from its provider on each call. A provider that returns a
    // changed token therefore affects only use cases built after the change.
    return newInstance(coroutineDispatchersProvider.get(), apiProvider.get(), authFacadeProvider.get(), serviceTokenProvider.get());
  }

  public static CheckCardBindingUseCase_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider, Provider<TrustApi> apiProvider,
      Provider<AuthFacade> authFacadeProvider, Provider<ServiceToken> serviceTokenProvider) {
    return new CheckCardBindingUseCase_Factory(coroutineDispatchersProvider, apiProvider, authFacadeProvider, serviceTokenProvider);
  }

  /**
   * Direct construction path for callers that already hold the four values.
   */
  public static CheckCardBindingUseCase newInstance(CoroutineDispatchers coroutineDispatchers,
      TrustApi api, AuthFacade authFacade, ServiceToken serviceToken) {
    return new CheckCardBindingUseCase(coroutineDispatchers, api, authFacade, serviceToken);
  }
}
