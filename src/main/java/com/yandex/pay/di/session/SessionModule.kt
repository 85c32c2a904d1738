/*
 * Supplies session-wide services: facade, metrics and request-logger bindings, merchant data taken
 * from the config, a session id, and an environment-specific SharedPreferences file.
 */
package com.yandex.pay.di.session

import android.content.Context
import android.content.SharedPreferences

import com.yandex.pay.MerchantData
import com.yandex.pay.YPayApiEnvironment
import com.yandex.pay.YPayConfig
import com.yandex.pay.base.architecture.dagger.annotations.ApplicationContext
import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.data.auth.AuthFacadeImpl
import com.yandex.pay.domain.session.SessionIdGenerator
import com.yandex.pay.metrica.Metrica
import com.yandex.pay.metrica.MetricaImpl
import com.yandex.pay.metrica.RequestsLogger
import com.yandex.pay.metrica.RequestsLoggerImpl
import com.yandex.pay.models.domain.SessionId

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal interface SessionModule {
    @Binds
    fun authFacade(impl: AuthFacadeImpl): AuthFacade

    @Binds
    fun metrica(impl: MetricaImpl): Metrica

    @Binds
    fun requestsLogger(impl: RequestsLoggerImpl): RequestsLogger

    companion object {
        /**
         * Read once from the config the component was created with.
         */
        @SessionScope
        @Provides
        fun provideMerchantData(config: YPayConfig): MerchantData = config.merchantData

        /**
         * Because it is scoped, the generator runs once per session component, so every consumer
         * in that session sees the same SessionId.
         */
        @SessionScope
        @Provides
        fun provideSessionId(sessionIdGenerator: SessionIdGenerator): SessionId = sessionIdGenerator.generateSessionId()

        @SessionScope
        @Provides
        fun provideSharedPreferences(
            @ApplicationContext context: Context,
            payEnvironment: YPayApiEnvironment,
        ): SharedPreferences {
            // The environment name is part of the file name, so each environment keeps separate
            // stored data. MODE_PRIVATE limits the file to this app.
            return context.getSharedPreferences("YandexPay_${payEnvironment.name}", Context.MODE_PRIVATE)
        }
    }
}
