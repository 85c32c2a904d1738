/*
 * Supplies MetricaImpl instances to Dagger from five providers: an Android Context, merchant data,
 * an IReporter, a SessionHolder and a BoltTypeHolder. get() resolves them in that order and passes
 * them to newInstance, which calls the MetricaImpl constructor. create() is a static alternative
 * to the public constructor and does the same work.
 */
package com.yandex.pay.metrica;

import android.content.Context;

import com.yandex.metrica.IReporter;
import com.yandex.pay.MerchantData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MetricaImpl_Factory implements Factory<MetricaImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<MerchantData> merchantDataProvider;

  private final Provider<IReporter> reporterProvider;

  private final Provider<SessionHolder> sessionHolderProvider;

  /**
   * SessionHolder and BoltTypeHolder each have their own factory in this package. This class only
   * receives their providers and never builds either object itself.
   */
  private final Provider<BoltTypeHolder> boltTypeHolderProvider;

  public MetricaImpl_Factory(Provider<Context> contextProvider,
      Provider<MerchantData> merchantDataProvider, Provider<IReporter> reporterProvider,
      Provider<SessionHolder> sessionHolderProvider,
      Provider<BoltTypeHolder> boltTypeHolderProvider) {
    this.contextProvider = contextProvider;
    this.merchantDataProvider = merchantDataProvider;
    this.reporterProvider = reporterProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.boltTypeHolderProvider = boltTypeHolderProvider;
  }

  @Override
  public MetricaImpl get() {
    return newInstance(contextProvider.get(), merchantDataProvider.get(), reporterProvider.get(), sessionHolderProvider.get(), boltTypeHolderProvider.get());
  }

  public static MetricaImpl_Factory create(Provider<Context> contextProvider,
      Provider<MerchantData> merchantDataProvider, Provider<IReporter> reporterProvider,
      Provider<SessionHolder> sessionHolderProvider,
      Provider<BoltTypeHolder> boltTypeHolderProvider) {
    return new MetricaImpl_Factory(contextProvider, merchantDataProvider, reporterProvider, sessionHolderProvider, boltTypeHolderProvider);
  }

  /**
   * The parameter order, Context first and BoltTypeHolder last, must stay aligned with get() and
   * with the MetricaImpl constructor.
   */
  public static MetricaImpl newInstance(Context context, MerchantData merchantData,
      IReporter reporter, SessionHolder sessionHolder, BoltTypeHolder boltTypeHolder) {
    return new MetricaImpl(context, merchantData, reporter, sessionHolder, boltTypeHolder);
  }
}
