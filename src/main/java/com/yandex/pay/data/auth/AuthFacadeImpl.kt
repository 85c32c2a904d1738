/*
 * Keeps an observable token state in step with the stored token. The state is seeded from the
 * repository, and authorize and logout write to the repository before they emit the new state.
 */
package com.yandex.pay.data.auth

import com.yandex.pay.di.sdk.AppScope
import com.yandex.pay.models.domain.OAuthToken
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@AppScope
internal class AuthFacadeImpl @Inject constructor(
    private val authTokenRepository: AuthTokenRepository
) : AuthFacade {

    /**
     * Seeded once at construction, so the repository is read when this app-scoped instance is
     * created.
     */
    private val tokenStateInternal = MutableStateFlow(getInitValue())
    override val tokenState: StateFlow<AuthFacade.TokenState>
        get() = tokenStateInternal.asStateFlow()

    override suspend fun authorize(token: OAuthToken) {
        val savedToken = authTokenRepository.authToken
        when {
            savedToken == null -> auth(token)

            // An equal token leaves both storage and state untouched, so nothing is emitted.
            savedToken == token -> return

            else -> {
                // A different token is cleared first, so Empty is emitted before the new
                // Authorized state.
                logout()
                auth(token)
            }
        }
    }

    override suspend fun logout() {
        authTokenRepository.invalidateToken()
        tokenStateInternal.emit(AuthFacade.TokenState.Empty)
    }

    private suspend fun auth(token: OAuthToken) {
        authTokenRepository.saveToken(token)
        tokenStateInternal.emit(AuthFacade.TokenState.Authorized(token))
    }

    private fun getInitValue(): AuthFacade.TokenState {
        return authTokenRepository.authToken?.let {
            // A stored but blank token starts as Empty, yet authorize still treats it as saved and
            // compares against it.
            if (it.value.isNotBlank())
                AuthFacade.TokenState.Authorized(it)
            else
                AuthFacade.TokenState.Empty
        } ?: AuthFacade.TokenState.Empty
    }
}
