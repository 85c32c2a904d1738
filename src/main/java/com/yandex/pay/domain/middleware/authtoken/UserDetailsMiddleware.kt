/*
 * Fetches user details from the backend whenever the auth token is authorized and clears them when
 * the token is empty. bindOnScope collects token states in the given scope and routes each one
 * through userDetails or invalidate. It writes the result into UserDetailsRepository, so observers
 * of that repository see fresh details or null.
 */
package com.yandex.pay.domain.middleware.authtoken

import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.data.user.UserDetailsRepository
import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.domain.middleware.SessionMiddleware
import com.yandex.pay.models.domain.UserDetails
import com.yandex.pay.network.usecases.BackendGetUserDetailsUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@SessionScope
internal class UserDetailsMiddleware @Inject constructor(
    private val authFacade: AuthFacade,
    private val userDetailsRepository: UserDetailsRepository,
    private val getUserDetailsUseCase: BackendGetUserDetailsUseCase,
) : SessionMiddleware {

    /**
     * Emissions are handled one at a time, so a slow details request delays the handling of the
     * next token state.
     */
    override fun bindOnScope(scope: CoroutineScope): Job = authFacade.tokenState
        .onEach { tokenState ->
            val userDetails = when (tokenState) {
                is AuthFacade.TokenState.Authorized -> userDetails()
                is AuthFacade.TokenState.Empty -> invalidate()
            }
            // The repository is written on both branches. A failed fetch therefore replaces
            // earlier details with null, just as an empty token does.
            userDetailsRepository.reduce { userDetails }
        }
        .launchIn(scope)

    // A failed request yields null details
    private suspend fun userDetails(): UserDetails? {
        return getUserDetailsUseCase.execute(Unit).getOrNull()
    }

    /**
     * Mapping an empty token to null lets the shared reduce step clear the stored details.
     */
    private fun invalidate(): UserDetails? = null
}
