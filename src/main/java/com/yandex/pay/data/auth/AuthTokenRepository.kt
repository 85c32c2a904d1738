package com.yandex.pay.data.auth

import com.yandex.pay.di.sdk.AppScope
import com.yandex.pay.models.domain.OAuthToken
import javax.inject.Inject

@AppScope
internal class AuthTokenRepository @Inject constructor(
    private val authTokenMemoryCache: AuthTokenMemoryCache,
    private val authTokenFileCache: AuthTokenFileCache
) {

    // Falls back to the file cache and warms the memory cache with what it finds
    val authToken: OAuthToken?
        get() = authTokenMemoryCache.get() ?: authTokenFileCache.get()?.also {
            authTokenMemoryCache.save(it)
        }

    /**
     * Writing the file too keeps the token after a process restart.
     */
    fun saveToken(token: OAuthToken) {
        authTokenMemoryCache.save(token)
        authTokenFileCache.save(token)
    }

    /**
     * Both caches must be cleared, or authToken would reload the token from the file.
     */
    fun invalidateToken() {
        authTokenMemoryCache.drop()
        authTokenFileCache.drop()
    }

}
