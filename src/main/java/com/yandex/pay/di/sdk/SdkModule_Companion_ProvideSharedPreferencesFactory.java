/*
 * Dagger factory for the SharedPreferences binding. Each get asks the provider for a Context and
 * passes it to SdkModule.Companion.provideSharedPreferences; the static method does the same for a
 * Context the caller already holds. A null from the module method raises an exception instead of
 * being returned.
 */
package com.yandex.pay.di.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkModule_Companion_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  /**
   * The Context is read lazily on each get, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public SdkModule_Companion_ProvideSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(contextProvider.get());
  }

  public static SdkModule_Companion_ProvideSharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new SdkModule_Companion_ProvideSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(SdkModule.Companion.provideSharedPreferences(context));
  }
}
