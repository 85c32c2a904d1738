/*
 * Builds a new AuthResultContract on each get call, implementing Dagger's Factory interface, and
 * hands it the YandexAuthSdk Provider itself rather than a resolved SDK.
 */
package com.yandex.pay.domain.auth;

import com.yandex.authsdk.YandexAuthSdk;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthResultContract_Factory implements Factory<AuthResultContract> {
  private final Provider<YandexAuthSdk> authSdkProvider;

  public AuthResultContract_Factory(Provider<YandexAuthSdk> authSdkProvider) {
    this.authSdkProvider = authSdkProvider;
  }

  @Override
  public AuthResultContract get() {
    // The Provider passes through unresolved, so the SDK is looked up only when AuthResultContract
    // calls get on it.
    return newInstance(authSdkProvider);
  }

  public static AuthResultContract_Factory create(Provider<YandexAuthSdk> authSdkProvider) {
    return new AuthResultContract_Factory(authSdkProvider);
  }

  public static AuthResultContract newInstance(Provider<YandexAuthSdk> authSdkProvider) {
    return new AuthResultContract(authSdkProvider);
  }
}
