/*
 * Supplies core app-scoped services. It binds the serializer, coroutine dispatchers and scopes,
 * auth facade and store config to their implementations. It also provides SharedPreferences, the
 * merchant data taken from YPayConfig, and a Coil image loader.
 */
package com.yandex.pay.di.sdk

import android.content.Context
import android.content.SharedPreferences
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder
import com.yandex.pay.MerchantData
import com.yandex.pay.YPayConfig
import com.yandex.pay.core.coroutines.CoroutineDispatchers
import com.yandex.pay.core.coroutines.CoroutineScopes
import com.yandex.pay.core.coroutines.YPayCoroutineDispatchers
import com.yandex.pay.core.coroutines.YPayCoroutineScopes
import com.yandex.pay.core.di.ApplicationContext
import com.yandex.pay.core.mvi.StoreConfig
import com.yandex.pay.core.mvi.YPayStoreConfig
import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.data.auth.AuthFacadeImpl
import com.yandex.pay.network.serializers.KotlinSerializer
import com.yandex.pay.network.serializers.Serializer
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal interface SdkModule {

    @Binds
    fun serializer(impl: KotlinSerializer): Serializer

    @Binds
    fun coroutineDispatchers(impl: YPayCoroutineDispatchers): CoroutineDispatchers

    @Binds
    fun coroutineScopes(impl: YPayCoroutineScopes): CoroutineScopes

    @Binds
    fun authFacade(impl: AuthFacadeImpl): AuthFacade

    @Binds
    fun storeConfig(impl: YPayStoreConfig): StoreConfig

    companion object {
        /**
         * One preferences file named YandexPayCheckout, opened in MODE_PRIVATE so only this app's
         * uid can access it. It is opened once per SdkComponent.
         */
        @AppScope
        @Provides
        fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
            return context.getSharedPreferences("YandexPayCheckout", Context.MODE_PRIVATE)
        }

        /**
         * Lifts merchantData out of the config so consumers can inject MerchantData without
         * depending on YPayConfig.
         */
        @AppScope
        @Provides
        fun provideMerchantData(config: YPayConfig): MerchantData = config.merchantData

        /**
         * One loader for the app, with an SVG decoder registered so that SVG images decode
         * alongside the formats Coil handles by default.
         */
        @AppScope
        @Provides
        fun provideImageLoader(@ApplicationContext context: Context): ImageLoader =
            ImageLoader.Builder(context)
                .components(
                    ComponentRegistry.Builder()
                        .add(SvgDecoder.Factory())
                        .build(),
                )
                .build()
    }
}
