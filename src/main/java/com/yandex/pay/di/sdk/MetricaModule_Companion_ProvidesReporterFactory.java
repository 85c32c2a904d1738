/*
 * Obtains a metrics IReporter for a Context taken from the injected provider, using
 * MetricaModule's companion providesReporter. The provider is queried on every get(), and the
 * reporter returned is whatever the module gives back for that Context.
 */
package com.yandex.pay.di.sdk;

import android.content.Context;

import com.yandex.metrica.IReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MetricaModule_Companion_ProvidesReporterFactory implements Factory<IReporter> {
  private final Provider<Context> contextProvider;

  public MetricaModule_Companion_ProvidesReporterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IReporter get() {
    return providesReporter(contextProvider.get());
  }

  public static MetricaModule_Companion_ProvidesReporterFactory create(
      Provider<Context> contextProvider) {
    return new MetricaModule_Companion_ProvidesReporterFactory(contextProvider);
  }

  /**
   * A null reporter is turned into a NullPointerException.
   */
  public static IReporter providesReporter(Context context) {
    return Preconditions.checkNotNullFromProvides(MetricaModule.Companion.providesReporter(context));
  }
}
