/*
 * Supplies RequestsLoggerImpl instances from a Context provider and an IReporter provider. Both
 * are resolved in that order inside get() and forwarded to newInstance.
 */
package com.yandex.pay.metrica;

import android.content.Context;

import com.yandex.metrica.IReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestsLoggerImpl_Factory implements Factory<RequestsLoggerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<IReporter> reporterProvider;

  public RequestsLoggerImpl_Factory(Provider<Context> contextProvider,
      Provider<IReporter> reporterProvider) {
    this.contextProvider = contextProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public RequestsLoggerImpl get() {
    return newInstance(contextProvider.get(), reporterProvider.get());
  }

  public static RequestsLoggerImpl_Factory create(Provider<Context> contextProvider,
      Provider<IReporter> reporterProvider) {
    return new RequestsLoggerImpl_Factory(contextProvider, reporterProvider);
  }

  /**
   * Bypasses providers for callers that already hold a Context and a reporter. Nothing is checked
   * here, so null arguments reach the RequestsLoggerImpl constructor unchanged.
   */
  public static RequestsLoggerImpl newInstance(Context context, IReporter reporter) {
    return new RequestsLoggerImpl(context, reporter);
  }
}
