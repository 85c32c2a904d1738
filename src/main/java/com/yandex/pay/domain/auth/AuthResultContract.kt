/*
 * Adapts the Yandex auth SDK to the Activity Result API: an OAuth scope becomes a login intent,
 * and the returned activity result becomes a Result holding an optional token. The SDK instance
 * comes from an injected provider.
 */
package com.yandex.pay.domain.auth

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.yandex.authsdk.YandexAuthLoginOptions
import com.yandex.authsdk.YandexAuthSdk
import com.yandex.authsdk.YandexAuthToken
import com.yandex.pay.di.auth.AuthScope
import com.yandex.pay.models.domain.OAuthScope
import com.yandex.pay.models.domain.OAuthToken
import javax.inject.Inject
import javax.inject.Provider

@AuthScope
internal class AuthResultContract @Inject constructor(
    authSdkProvider: Provider<YandexAuthSdk>
) : ActivityResultContract<OAuthScope, Result<OAuthToken?>>() {

    /**
     * The provider is queried only once, on the first createIntent or parseResult call, not at
     * construction.
     */
    private val authSdk by lazy { authSdkProvider.get() }

    override fun createIntent(context: Context, input: OAuthScope): Intent {
        return authSdk.createLoginIntent(
            YandexAuthLoginOptions.Builder()
                .setScopes(input.value)
                .setForceConfirm(false)
                .build()
        )
    }

    /**
     * When the SDK extracts no token, the result is a success holding null; any exception thrown
     * while extracting is returned as a failure and never propagates.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Result<OAuthToken?> {
        return try {
            val yandexToken: YandexAuthToken? = authSdk.extractToken(
                resultCode,
                intent
            )

            val token: OAuthToken? = yandexToken?.let {
                OAuthToken.from(it)
            }

            Result.success(token)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
