/*
 * Persists the token as a string in SharedPreferences under a single key, so it survives process
 * restarts. get wraps the stored string in OAuthToken and returns null when the key is absent.
 */
package com.yandex.pay.data.auth

import android.content.SharedPreferences
import androidx.core.content.edit
import com.yandex.pay.core.cache.Cache
import com.yandex.pay.di.sdk.AppScope
import com.yandex.pay.models.domain.OAuthToken
import javax.inject.Inject

@AppScope
internal class AuthTokenFileCache @Inject constructor(
    private val sharedPreferences: SharedPreferences
): Cache<OAuthToken> {

    override fun get(): OAuthToken? =
        sharedPreferences.getString(TOKEN_KEY, null)?.let(::OAuthToken)

    override fun save(value: OAuthToken) {
        // The edit extension applies by default, so the write is finished asynchronously.
        sharedPreferences.edit { putString(TOKEN_KEY, value.value) }
    }

    override fun drop() {
        sharedPreferences.edit { remove(TOKEN_KEY) }
    }

    private companion object {
        const val TOKEN_KEY = "AUTH_TOKEN"
    }
}
