/*
 * Builds the networking graph. Three Network implementations are registered in a map keyed by
 * NetworkName, and the API interfaces are bound to their implementations. App-scoped providers
 * supply one shared OkHttpClient, polling options, the SSL setup, the API environment and two base
 * URLs. The client gets its SSL setup from SSLContextCreator first, then the auth and session-id
 * interceptors. Stage flavor selects the stage SSL setup, and each base URL can be overridden by a
 * JVM system property before falling back to a string resource.
 */
package com.yandex.pay.di.sdk

import android.content.Context
import com.yandex.pay.R
import com.yandex.pay.YPayApiEnvironment
import com.yandex.pay.YPayConfig
import com.yandex.pay.core.di.ApplicationContext
import com.yandex.pay.core.utils.isStageFlavor
import com.yandex.pay.di.multibindings.NetworkMapKey
import com.yandex.pay.models.domain.MobilePaymentApiBaseUrl
import com.yandex.pay.models.domain.TrustApiBaseUrl
import com.yandex.pay.models.network.NetworkName
import com.yandex.pay.network.Network
import com.yandex.pay.network.SSLContextCreator
import com.yandex.pay.network.createSSLContentCreator
import com.yandex.pay.network.base.YPayApi
import com.yandex.pay.network.base.YPayApiImpl
import com.yandex.pay.network.base.YPayNetwork
import com.yandex.pay.network.interceptors.AuthInterceptor
import com.yandex.pay.network.interceptors.SessionIdInterceptor
import com.yandex.pay.network.mobpayment.MobilePaymentApi
import com.yandex.pay.network.mobpayment.MobilePaymentApiImpl
import com.yandex.pay.network.mobpayment.MobilePaymentNetwork
import com.yandex.pay.network.polling.PollingOptions
import com.yandex.pay.network.trust.TrustApi
import com.yandex.pay.network.trust.TrustApiImpl
import com.yandex.pay.network.trust.TrustNetwork
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import okhttp3.Interceptor
import okhttp3.OkHttpClient

@Module
internal interface NetworkModule {

    /**
     * Consumers injecting Map<NetworkName, Network> get the Pay, Trust and MobPayment entries. Two
     * bindings under the same key would fail the Dagger build.
     */
    @Binds
    @IntoMap
    @NetworkMapKey(NetworkName.Pay)
    fun ypayNetwork(impl: YPayNetwork): Network

    @Binds
    @IntoMap
    @NetworkMapKey(NetworkName.Trust)
    fun trustNetwork(impl: TrustNetwork): Network

    @Binds
    fun payApi(impl: YPayApiImpl): YPayApi

    @Binds
    fun trustApi(impl: TrustApiImpl): TrustApi

    @Binds
    @IntoMap
    @NetworkMapKey(NetworkName.MobPayment)
    fun mobilePaymentNetwork(impl: MobilePaymentNetwork): Network

    @Binds
    fun mobilePaymentApi(impl: MobilePaymentApiImpl): MobilePaymentApi

    companion object {

        /**
         * Hands the builder to the creator and then returns the same builder through also,
         * whatever the creator returns, so the call fits in the builder chain.
         */
        private fun OkHttpClient.Builder.configureSsl(sslContextCreator: SSLContextCreator) = also {
            sslContextCreator.createSSLConfiguredClient(this)
        }

        /**
         * Adds the interceptors in list order, and OkHttp runs application interceptors in the
         * order they were added.
         */
        private fun OkHttpClient.Builder.addInterceptors(
            interceptors: List<Interceptor>,
        ) = also { builder ->
            interceptors.forEach { builder.addInterceptor(it) }
        }

        /**
         * One client for the whole app. authInterceptor is added before sessionIdInterceptor, so
         * on each request the auth interceptor runs first and the session-id interceptor receives
         * the request it passes on.
         */
        @AppScope
        @Provides
        fun provideOkHttpClient(
            sslContextCreator: SSLContextCreator,
            authInterceptor: AuthInterceptor,
            sessionIdInterceptor: SessionIdInterceptor,
        ): OkHttpClient = OkHttpClient.Builder()
            .configureSsl(sslContextCreator)
            .addInterceptors(
                interceptors = listOf(
                    authInterceptor,
                    sessionIdInterceptor,
                ),
            )
            .build()

        /**
         * Example: a 1 second interval inside a 30 minute timeout leaves room for up to 1800
         * intervals.
         */
        @AppScope
        @Provides
        fun providePollingOptions(): PollingOptions = PollingOptions(
            interval = 1.toDuration(DurationUnit.SECONDS),
            timeout = 30.toDuration(DurationUnit.MINUTES),
        )

        /**
         * isStageFlavor picks the stage or production SSL setup, and the choice is made once per
         * SdkComponent.
         */
        @AppScope
        @Provides
        fun provideSslContentCreator(): SSLContextCreator = createSSLContentCreator(
            isStageEnvironment = isStageFlavor(),
        )

        /**
         * Exposes the environment from the caller-supplied YPayConfig so consumers can inject it
         * directly.
         */
        @AppScope
        @Provides
        fun provideYPayApiEnvironment(config: YPayConfig): YPayApiEnvironment = config.environment

        /**
         * When the yandexpay.diehard.url system property is set it takes precedence over the
         * string resource. It is read only once, when the scoped value is first built.
         */
        @AppScope
        @Provides
        fun provideTrustApiBaseUrl(
            @ApplicationContext context: Context,
        ): TrustApiBaseUrl = TrustApiBaseUrl(
            System.getProperty("yandexpay.diehard.url") ?: context.getString(R.string.ypay_diehard_url),
        )

        /**
         * Uses the same override scheme with the yandexpay.mobileapi.url property.
         */
        @AppScope
        @Provides
        fun provideMobilePaymentApiBaseUrl(
            @ApplicationContext context: Context,
        ): MobilePaymentApiBaseUrl = MobilePaymentApiBaseUrl(
            System.getProperty("yandexpay.mobileapi.url") ?: context.getString(R.string.yandexpay_mobileapi_url),
        )
    }
}
