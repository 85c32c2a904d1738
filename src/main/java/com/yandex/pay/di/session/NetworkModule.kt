/*
 * Wires the session's networking for Dagger. It binds the pay, trust and mobile-payment API
 * interfaces to their implementations, adds each matching Network implementation to a map keyed by
 * NetworkName, and provides one session-scoped OkHttpClient. That client starts from a fresh
 * builder, which the SSL creator configures first. The auth, session-id and form-id interceptors
 * are then added, so anything that injects OkHttpClient in a session gets the same client and
 * interceptor chain.
 */
package com.yandex.pay.di.session

import com.yandex.pay.YPayApiEnvironment
import com.yandex.pay.YPayConfig
import com.yandex.pay.di.multibindings.NetworkMapKey
import com.yandex.pay.models.network.NetworkName
import com.yandex.pay.network.Network
import com.yandex.pay.network.SSLContextCreator
import com.yandex.pay.network.base.YPayApi
import com.yandex.pay.network.base.YPayApiImpl
import com.yandex.pay.network.base.YPayNetwork
import com.yandex.pay.network.connectivity.ConnectionProviderImpl
import com.yandex.pay.network.connectivity.NetworkConnection
import com.yandex.pay.network.connectivity.NetworkConnectionObserver
import com.yandex.pay.network.interceptors.AuthInterceptor
import com.yandex.pay.network.interceptors.FormIdInterceptor
import com.yandex.pay.network.interceptors.SessionIdInterceptor
import com.yandex.pay.network.mobpayment.MobilePaymentApi
import com.yandex.pay.network.mobpayment.MobilePaymentApiImpl
import com.yandex.pay.network.mobpayment.MobilePaymentNetwork
import com.yandex.pay.network.trust.TrustApi
import com.yandex.pay.network.trust.TrustApiImpl
import com.yandex.pay.network.trust.TrustNetwork

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import okhttp3.Interceptor
import okhttp3.OkHttpClient

@Module
internal interface NetworkModule {
    /**
     * Both connectivity interfaces resolve to ConnectionProviderImpl. Whether they share one
     * instance depends on that class's own scope.
     */
    @Binds
    fun connectivity(imp: ConnectionProviderImpl): NetworkConnection

    @Binds
    fun connectivityManagerHolder(imp: ConnectionProviderImpl): NetworkConnectionObserver

    @Binds
    fun payApi(impl: YPayApiImpl): YPayApi

    @Binds
    fun trustApi(impl: TrustApiImpl): TrustApi

    @NetworkMapKey(NetworkName.Trust)
    @Binds
    @IntoMap
    fun trustNetwork(impl: TrustNetwork): Network

    @NetworkMapKey(NetworkName.Pay)
    @Binds
    @IntoMap
    fun ypayNetwork(impl: YPayNetwork): Network

    @Binds
    fun mobilePaymentApi(impl: MobilePaymentApiImpl): MobilePaymentApi

    @NetworkMapKey(NetworkName.MobPayment)
    @Binds
    @IntoMap
    fun mobilePaymentNetwork(impl: MobilePaymentNetwork): Network

    companion object {
        @SessionScope
        @Provides
        fun provideYPayApiEnvironment(config: YPayConfig): YPayApiEnvironment = config.environment

        /**
         * Because it is scoped, one client is built per session component and reused by every
         * injection in it.
         */
        @SessionScope
        @Provides
        fun provideOkHttpClient(
            sslContextCreator: SSLContextCreator,
            authInterceptor: AuthInterceptor,
            sessionIdInterceptor: SessionIdInterceptor,
            formIdInterceptor: FormIdInterceptor,
        ): OkHttpClient {
            val okHttpClient = OkHttpClient.Builder()

            // The builder is passed in before any interceptor is added and before build(), so
            // whatever the creator sets on it reaches the final client.
            sslContextCreator.createSSLConfiguredClient(okHttpClient)

            // OkHttp runs application interceptors in the order they are added: auth first, then
            // session id, then form id on each outgoing request.
            listOf<Interceptor>(
                authInterceptor,
                sessionIdInterceptor,
                formIdInterceptor,
            ).forEach { interceptor ->
                okHttpClient.addInterceptor(interceptor)
            }
            return okHttpClient.build()
        }
    }
}
