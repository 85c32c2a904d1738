/*
 * Wires analytics by binding the Metrica and RequestsLogger interfaces to their implementations.
 * It also provides a single app-scoped Metrica IReporter, configured and activated once per
 * SdkComponent.
 */
package com.yandex.pay.di.sdk

import android.content.Context
import com.yandex.metrica.IReporter
import com.yandex.metrica.ReporterConfig
import com.yandex.metrica.YandexMetrica
import com.yandex.pay.core.di.ApplicationContext
import com.yandex.pay.core.utils.isDebugBuild
import com.yandex.pay.metrica.Metrica
import com.yandex.pay.metrica.MetricaImpl
import com.yandex.pay.metrica.RequestsLogger
import com.yandex.pay.metrica.RequestsLoggerImpl
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal interface MetricaModule {

    @Binds
    fun metrica(impl: MetricaImpl): Metrica

    @Binds
    fun requestsLogger(impl: RequestsLoggerImpl): RequestsLogger

    companion object {

        @AppScope
        @Provides
        fun providesReporter(@ApplicationContext context: Context): IReporter {
            val reporterConfig = ReporterConfig
                .newConfigBuilder("YOUR_METRICA_API_KEY")
                .apply {
                    // Debug builds turn on the reporter's logging, and all other builds leave it
                    // off.
                    if (isDebugBuild()) {
                        withLogs()
                    }
                }
                .build()
            // Activation comes before getReporter, so the reporter returned for the same key
            // carries this configuration.
            YandexMetrica.activateReporter(context, reporterConfig)
            return YandexMetrica.getReporter(context, "YOUR_METRICA_API_KEY")
        }
    }
}
