/*
 * Maps the SDK's YPayConfig to a YPayApiEnvironment. get() obtains the config from its provider,
 * passes it to NetworkModule's companion and returns the result after a null check. The factory
 * itself stores only the config provider.
 */
package com.yandex.pay.di.sdk;

import com.yandex.pay.YPayApiEnvironment;
import com.yandex.pay.YPayConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_Companion_ProvideYPayApiEnvironmentFactory implements Factory<YPayApiEnvironment> {
  private final Provider<YPayConfig> configProvider;

  public NetworkModule_Companion_ProvideYPayApiEnvironmentFactory(Provider<YPayConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public YPayApiEnvironment get() {
    return provideYPayApiEnvironment(configProvider.get());
  }

  public static NetworkModule_Companion_ProvideYPayApiEnvironmentFactory create(
      Provider<YPayConfig> configProvider) {
    return new NetworkModule_Companion_ProvideYPayApiEnvironmentFactory(configProvider);
  }

  /**
   * A null environment from the module raises a NullPointerException rather than reaching injected
   * consumers.
   */
  public static YPayApiEnvironment provideYPayApiEnvironment(YPayConfig config) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideYPayApiEnvironment(config));
  }
}
