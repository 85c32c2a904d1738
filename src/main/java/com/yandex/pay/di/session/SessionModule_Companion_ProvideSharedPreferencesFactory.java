/*
 * Supplies SharedPreferences by resolving both a Context and the current YPayApiEnvironment and
 * passing them to the session module's provideSharedPreferences. How the environment influences
 * the returned preferences is decided inside that module method. Each get resolves both providers
 * again and repeats the call, since nothing is cached.
 */
package com.yandex.pay.di.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.yandex.pay.YPayApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionModule_Companion_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<YPayApiEnvironment> payEnvironmentProvider;

  public SessionModule_Companion_ProvideSharedPreferencesFactory(
      Provider<Context> contextProvider,
      Provider<YPayApiEnvironment> payEnvironmentProvider) {
    this.contextProvider = contextProvider;
    this.payEnvironmentProvider = payEnvironmentProvider;
  }

  @Override
  public SharedPreferences get() {
    // Arguments are evaluated left to right, so the Context is requested before the environment.
    return provideSharedPreferences(contextProvider.get(), payEnvironmentProvider.get());
  }

  public static SessionModule_Companion_ProvideSharedPreferencesFactory create(
      Provider<Context> contextProvider, Provider<YPayApiEnvironment> payEnvironmentProvider) {
    return new SessionModule_Companion_ProvideSharedPreferencesFactory(contextProvider, payEnvironmentProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context,
      YPayApiEnvironment payEnvironment) {
    // A null SharedPreferences from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SessionModule.Companion.provideSharedPreferences(context, payEnvironment));
  }
}
