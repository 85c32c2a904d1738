/*
 * Keeps the user-details repository in step with the auth token flow. Each token state passing
 * through the bound flow triggers a backend fetch when authorized, or yields null when empty. The
 * result is written to the repository before the same state is emitted downstream unchanged.
 */
package com.yandex.pay.domain.middleware

import com.yandex.pay.data.auth.AuthFacade.TokenState
import com.yandex.pay.data.user.UserDetailsRepository
import com.yandex.pay.di.sdk.AppScope
import com.yandex.pay.models.domain.UserDetails
import com.yandex.pay.network.usecases.BackendGetUserDetailsUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

@AppScope
internal class UserDetailsMiddleware @Inject constructor(
    private val userDetailsRepository: UserDetailsRepository,
    private val getUserDetailsUseCase: BackendGetUserDetailsUseCase,
) : Middleware<TokenState> {

    override fun bind(flow: Flow<TokenState>): Flow<TokenState> {
        return flow.onEach { tokenState ->
            val details = when (tokenState) {
                is TokenState.Authorized -> userDetails()
                is TokenState.Empty -> invalidate()
            }

            // The lambda ignores the current value and returns details, so a failed fetch or empty
            // token also stores null.
            userDetailsRepository.reduce { details }
        }
    }

    private suspend fun userDetails(): UserDetails? =
        getUserDetailsUseCase.execute(Unit).getOrNull()

    private fun invalidate(): UserDetails? = null
}
