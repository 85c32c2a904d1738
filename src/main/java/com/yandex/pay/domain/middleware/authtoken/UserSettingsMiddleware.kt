/*
 * Keeps the session's user settings in step with sign-in state: each token state from the auth
 * facade becomes a settings state, fetched from the backend when authorized, and is written into
 * the settings repository.
 */
package com.yandex.pay.domain.middleware.authtoken

import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.data.settings.UserSettingsRepository
import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.domain.middleware.SessionMiddleware
import com.yandex.pay.models.domain.settings.UserSettingsState
import com.yandex.pay.models.network.converters.UserSettingsConverter
import com.yandex.pay.network.usecases.user.BackendGetUserSettingsUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@SessionScope
internal class UserSettingsMiddleware @Inject constructor(
    private val authFacade: AuthFacade,
    private val userSettingsRepository: UserSettingsRepository,
    private val backendGetUserSettingsUseCase: BackendGetUserSettingsUseCase,
    private val userSettingsConverter: UserSettingsConverter,
) : SessionMiddleware {
    /**
     * The returned job lives until the given scope is cancelled; emissions are handled one at a
     * time, so a slow backend fetch delays handling of later token states.
     */
    override fun bindOnScope(scope: CoroutineScope): Job = authFacade.tokenState
        .onEach {
            val settings = when (it) {
                is AuthFacade.TokenState.Authorized -> initialUserSettings()
                is AuthFacade.TokenState.Empty -> emptyState()
            }
            // The reducer ignores the previous state and replaces it outright.
            userSettingsRepository.reduce { settings }
        }.launchIn(scope)

    private suspend fun initialUserSettings(): UserSettingsState {
        val userSettings = backendGetUserSettingsUseCase.execute(Unit).getOrNull()
        // A failed or null result maps to Error; a success is turned into the domain model through
        // the converter's reverse.
        return if (userSettings != null) {
            UserSettingsState.Initial(userSettingsConverter.reverse(userSettings))
        } else {
            UserSettingsState.Error
        }
    }

    private fun emptyState(): UserSettingsState {
        return UserSettingsState.Empty
    }
}
