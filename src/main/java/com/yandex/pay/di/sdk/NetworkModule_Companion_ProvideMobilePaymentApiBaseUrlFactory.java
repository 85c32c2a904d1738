/*
 * Derives the MobilePaymentApiBaseUrl from an Android Context: get() reads the Context from its
 * provider and passes it to NetworkModule's companion. The factory holds no other state, so the
 * URL is worked out again on each get() call rather than remembered.
 */
package com.yandex.pay.di.sdk;

import android.content.Context;

import com.yandex.pay.models.domain.MobilePaymentApiBaseUrl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_Companion_ProvideMobilePaymentApiBaseUrlFactory implements Factory<MobilePaymentApiBaseUrl> {
  private final Provider<Context> contextProvider;

  public NetworkModule_Companion_ProvideMobilePaymentApiBaseUrlFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MobilePaymentApiBaseUrl get() {
    return provideMobilePaymentApiBaseUrl(contextProvider.get());
  }

  public static NetworkModule_Companion_ProvideMobilePaymentApiBaseUrlFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_Companion_ProvideMobilePaymentApiBaseUrlFactory(contextProvider);
  }

  /**
   * Static entry point that works without a factory instance. It throws a NullPointerException
   * when the module yields null.
   */
  public static MobilePaymentApiBaseUrl provideMobilePaymentApiBaseUrl(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideMobilePaymentApiBaseUrl(context));
  }
}
