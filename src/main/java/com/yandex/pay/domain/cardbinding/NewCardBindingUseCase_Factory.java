/*
 * Creates NewCardBindingUseCase instances from dispatchers, a TrustApi client, an AuthFacade, a
 * ServiceToken and a RegionId, each behind a Provider. The constructor and static create only
 * store the five providers. get resolves them and passes the values through newInstance to the use
 * case constructor. No instance is kept, so every get call returns a freshly built use case.
 */
package com.yandex.pay.domain.cardbinding;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.auth.AuthFacade;
import com.yandex.pay.models.domain.RegionId;
import com.yandex.pay.models.domain.ServiceToken;
import com.yandex.pay.network.trust.TrustApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCardBindingUseCase_Factory implements Factory<NewCardBindingUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<TrustApi> apiProvider;

  private final Provider<AuthFacade> authFacadeProvider;

  private final Provider<ServiceToken> serviceTokenProvider;

  private final Provider<RegionId> regionIdProvider;

  public NewCardBindingUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<TrustApi> apiProvider, Provider<AuthFacade> authFacadeProvider,
      Provider<ServiceToken> serviceTokenProvider, Provider<RegionId> regionIdProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
    this.authFacadeProvider = authFacadeProvider;
    this.serviceTokenProvider = serviceTokenProvider;
    this.regionIdProvider = regionIdProvider;
  }

  @Override
  public NewCardBindingUseCase get() {
    // Because the providers are resolved on each call, every new use case receives the RegionId
    // and ServiceToken current at the moment it is built.
    return newInstance(dispatchersProvider.get(), apiProvider.get(), authFacadeProvider.get(), serviceTokenProvider.get(), regionIdProvider.get());
  }

  public static NewCardBindingUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<TrustApi> apiProvider,
      Provider<AuthFacade> authFacadeProvider, Provider<ServiceToken> serviceTokenProvider,
      Provider<RegionId> regionIdProvider) {
    return new NewCardBindingUseCase_Factory(dispatchersProvider, apiProvider, authFacadeProvider, serviceTokenProvider, regionIdProvider);
  }

  /**
   * Takes the five values in the same positional order as the providers, for construction without
   * going through Dagger.
   */
  public static NewCardBindingUseCase newInstance(CoroutineDispatchers dispatchers, TrustApi api,
      AuthFacade authFacade, ServiceToken serviceToken, RegionId regionId) {
    return new NewCardBindingUseCase(dispatchers, api, authFacade, serviceToken, regionId);
  }
}
