/*
 * Creates SessionIdInterceptor objects for Dagger, each given the SessionHolder that the stored
 * provider returns when get runs.
 */
package com.yandex.pay.network.interceptors;

import com.yandex.pay.metrica.SessionHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionIdInterceptor_Factory implements Factory<SessionIdInterceptor> {
  /**
   * Held as a provider so the SessionHolder is looked up only when an interceptor is requested.
   */
  private final Provider<SessionHolder> sessionHolderProvider;

  public SessionIdInterceptor_Factory(Provider<SessionHolder> sessionHolderProvider) {
    this.sessionHolderProvider = sessionHolderProvider;
  }

  @Override
  public SessionIdInterceptor get() {
    // Every call builds a fresh interceptor around whatever SessionHolder the provider returns.
    return newInstance(sessionHolderProvider.get());
  }

  public static SessionIdInterceptor_Factory create(
      Provider<SessionHolder> sessionHolderProvider) {
    return new SessionIdInterceptor_Factory(sessionHolderProvider);
  }

  public static SessionIdInterceptor newInstance(SessionHolder sessionHolder) {
    return new SessionIdInterceptor(sessionHolder);
  }
}
