/*
 * Reads the token state afresh as each request passes and builds the Authorization header from the
 * token value. Every other request proceeds unchanged.
 */
package com.yandex.pay.network.interceptors

import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.network.Header
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs the backend requests with the user's OAuth token, when there is one.
 */
internal class AuthInterceptor @Inject constructor(
    private val authFacade: AuthFacade,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val state = authFacade.tokenState.value
        // Leaves the request alone when the state is not Authorized or the request already has an
        // OAuthToken header, so a request that brings its own token is not also given the facade's
        // token.
        if (state !is AuthFacade.TokenState.Authorized || request.header(Header.OAuthToken.value) != null) {
            return chain.proceed(request)
        }
        // header() replaces any Authorization value that is already set instead of adding a second
        // one.
        return chain.proceed(
            request.newBuilder()
                .header(Header.Authorization.value, "OAuth ${state.token.value}")
                .build()
        )
    }
}
