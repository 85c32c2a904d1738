/*
 * Hands out the PollingOptions from NetworkModule's companion, which takes no inputs. The factory
 * therefore has no fields, and each get() simply calls providePollingOptions again.
 */
package com.yandex.pay.di.sdk;

import com.yandex.pay.network.polling.PollingOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_Companion_ProvidePollingOptionsFactory implements Factory<PollingOptions> {
  @Override
  public PollingOptions get() {
    return providePollingOptions();
  }

  public static NetworkModule_Companion_ProvidePollingOptionsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PollingOptions providePollingOptions() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.providePollingOptions());
  }

  /**
   * Holds the single factory instance that create() returns, built by the JVM on first access.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_Companion_ProvidePollingOptionsFactory INSTANCE = new NetworkModule_Companion_ProvidePollingOptionsFactory();
  }
}
