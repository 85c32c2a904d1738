/*
 * Builds a YandexAuthSdk from an Android Context obtained through the injected provider, and
 * leaves the construction to the AuthModule singleton. No instance is kept, so every get() call
 * runs the module method again.
 */
package com.yandex.pay.di.auth;

import android.content.Context;

import com.yandex.authsdk.YandexAuthSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideAuthSdkFactory implements Factory<YandexAuthSdk> {
  private final Provider<Context> contextProvider;

  public AuthModule_ProvideAuthSdkFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public YandexAuthSdk get() {
    return provideAuthSdk(contextProvider.get());
  }

  public static AuthModule_ProvideAuthSdkFactory create(Provider<Context> contextProvider) {
    return new AuthModule_ProvideAuthSdkFactory(contextProvider);
  }

  /**
   * Fails with a NullPointerException if the module returns null.
   */
  public static YandexAuthSdk provideAuthSdk(Context context) {
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.provideAuthSdk(context));
  }
}
