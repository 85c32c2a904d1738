/*
 * Holds the token in one in-memory field for the life of the process, without persisting it.
 */
package com.yandex.pay.data.auth

import com.yandex.pay.core.cache.Cache
import com.yandex.pay.di.sdk.AppScope
import com.yandex.pay.models.domain.OAuthToken
import javax.inject.Inject

@AppScope
internal class AuthTokenMemoryCache @Inject constructor(): Cache<OAuthToken> {

    /**
     * Volatile makes a save or drop on one thread visible to reads on other threads.
     */
    @Volatile
    private var value: OAuthToken? = null

    override fun get(): OAuthToken? = value

    override fun save(value: OAuthToken) {
        this.value = value
    }

    override fun drop() {
        value = null
    }
}
