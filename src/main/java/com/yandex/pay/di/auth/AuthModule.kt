/*
 * Builds the YandexAuthSdk client for the authentication subcomponent, using the application
 * context and default options.
 */
package com.yandex.pay.di.auth

import android.content.Context

import com.yandex.authsdk.YandexAuthOptions
import com.yandex.authsdk.YandexAuthSdk
import com.yandex.pay.core.di.ApplicationContext

import dagger.Module
import dagger.Provides

@Module
internal object AuthModule {

    /**
     * AuthScope reuses one SDK client for the life of each AuthComponent.
     */
    @Provides
    @AuthScope
    fun provideAuthSdk(
        @ApplicationContext context: Context
    ): YandexAuthSdk = YandexAuthSdk(
        context,
        YandexAuthOptions.Builder(context).build()
    )
}
