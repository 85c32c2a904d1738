/*
 * Assembles a NetworkFacade for Dagger from four dependencies: coroutine dispatchers, a network
 * state checker, a map of Network objects keyed by NetworkName, and the auth facade. create stores
 * the four providers. get pulls a value from each in turn and passes them to newInstance, which
 * calls the constructor directly. newInstance can also be used without providers when the values
 * are already at hand.
 */
package com.yandex.pay.network;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.auth.AuthFacade;
import com.yandex.pay.models.network.NetworkName;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class NetworkFacade_Factory implements Factory<NetworkFacade> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  /**
   * Keyed by NetworkName; the whole map is fetched on each get call and passed on as one argument.
   */
  private final Provider<Map<NetworkName, Network>> networksProvider;

  private final Provider<AuthFacade> authFacadeProvider;

  public NetworkFacade_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<Map<NetworkName, Network>> networksProvider,
      Provider<AuthFacade> authFacadeProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.networksProvider = networksProvider;
    this.authFacadeProvider = authFacadeProvider;
  }

  @Override
  public NetworkFacade get() {
    // Providers are resolved left to right in constructor order, and each get returns a fresh
    // NetworkFacade, since this factory caches nothing.
    return newInstance(dispatchersProvider.get(), networkStateCheckerProvider.get(), networksProvider.get(), authFacadeProvider.get());
  }

  public static NetworkFacade_Factory create(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<Map<NetworkName, Network>> networksProvider,
      Provider<AuthFacade> authFacadeProvider) {
    return new NetworkFacade_Factory(dispatchersProvider, networkStateCheckerProvider, networksProvider, authFacadeProvider);
  }

  /**
   * Argument order here fixes the order get must follow: dispatchers, state checker, network map,
   * auth facade.
   */
  public static NetworkFacade newInstance(CoroutineDispatchers dispatchers,
      NetworkStateChecker networkStateChecker, Map<NetworkName, Network> networks,
      AuthFacade authFacade) {
    return new NetworkFacade(dispatchers, networkStateChecker, networks, authFacade);
  }
}
