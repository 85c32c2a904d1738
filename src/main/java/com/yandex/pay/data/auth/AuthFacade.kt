/*
 * Defines the auth contract: callers observe the current token as a StateFlow and change it only
 * by authorizing with a token or logging out.
 */
package com.yandex.pay.data.auth

import com.yandex.pay.models.domain.OAuthToken
import kotlinx.coroutines.flow.StateFlow

internal interface AuthFacade {

    val tokenState: StateFlow<TokenState>
    suspend fun authorize(token: OAuthToken)
    suspend fun logout()

    sealed interface TokenState {
        object Empty : TokenState
        // Empty means no usable token, and Authorized carries the token itself.
        data class Authorized(val token: OAuthToken) : TokenState
    }
}
