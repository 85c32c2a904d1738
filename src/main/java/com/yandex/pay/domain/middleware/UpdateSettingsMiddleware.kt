/*
 * Watches the user settings state flow and sends each newly updated settings value to the backend
 * while the given coroutine scope is active. Empty, Error and Initial states are observed but
 * produce no request.
 */
package com.yandex.pay.domain.middleware

import com.yandex.pay.core.domain.execute
import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.domain.settings.GetSettingsStateFlowUseCase
import com.yandex.pay.models.domain.settings.UserSettingsState
import com.yandex.pay.network.usecases.BackendUpdateSettingsUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@SessionScope
internal class UpdateSettingsMiddleware @Inject constructor(
    private val getSettingsStateFlowUseCase: GetSettingsStateFlowUseCase,
    private val backendUpdateSettingsUseCase: BackendUpdateSettingsUseCase,
) : SessionMiddleware {

    /**
     * Collection runs in the caller's scope, and cancelling the returned Job stops it.
     * distinctUntilChanged drops a state equal to the one just before it, so the same Updated
     * value emitted twice in a row sends only one request.
     */
    override fun bindOnScope(scope: CoroutineScope): Job =
        getSettingsStateFlowUseCase.execute()
            .distinctUntilChanged()
            .onEach { state ->
                when (state) {
                    is UserSettingsState.Empty -> { /* ignore */ }
                    is UserSettingsState.Error -> { /* ignore */ }
                    is UserSettingsState.Initial -> { /* ignore */ }
                    is UserSettingsState.Updated -> {
                        // The call runs inside onEach, so the next state is not handled until this
                        // request returns.
                        backendUpdateSettingsUseCase.execute(state.value)
                    }
                }
            }
            .launchIn(scope)
}
