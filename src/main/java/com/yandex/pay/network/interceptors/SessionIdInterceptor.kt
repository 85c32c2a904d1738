/*
 * Reads SessionHolder.sessionId anew for each request, so a changed id applies from the next call
 * on.
 */
package com.yandex.pay.network.interceptors

import com.yandex.pay.metrica.SessionHolder
import com.yandex.pay.network.Header
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Marks every request with the current payment session id.
 */
internal class SessionIdInterceptor @Inject constructor(
    private val sessionHolder: SessionHolder,
) : Interceptor {
    /**
     * header() replaces any session id header already present instead of adding a duplicate.
     */
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder()
            .header(Header.SessionId.value, sessionHolder.sessionId)
            .build()
    )
}
