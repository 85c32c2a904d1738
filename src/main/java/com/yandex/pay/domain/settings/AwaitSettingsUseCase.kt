/*
 * Turns the settings state stream into a one-shot suspending read on the default dispatcher by
 * taking the first state that is not Empty.
 */
package com.yandex.pay.domain.settings

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.core.domain.execute
import com.yandex.pay.models.domain.UserSettings
import com.yandex.pay.models.domain.settings.UserSettingsState
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Suspends execution until the user settings state is no longer [UserSettingsState.Empty].
 *
 * Returns the settings value, or null when the state is [UserSettingsState.Error].
 */
internal class AwaitSettingsUseCase @Inject constructor(
    private val getSettingsStateFlowUseCase: GetSettingsStateFlowUseCase,
    dispatchers: CoroutineDispatchers,
) : UseCase<Unit, UserSettings?>(dispatchers.default) {

    override suspend fun run(params: Unit): UserSettings? {
        // first suspends until a matching state arrives and then stops collecting; if the flow
        // completes without one, it throws NoSuchElementException.
        val settingsState = getSettingsStateFlowUseCase.execute().first {
            it !is UserSettingsState.Empty
        }
        return when (settingsState) {
            is UserSettingsState.Initial -> settingsState.value
            is UserSettingsState.Updated -> settingsState.value
            // Empty cannot reach this point because of the filter above, but the when must stay
            // exhaustive, so it shares the Error branch.
            UserSettingsState.Empty,
            is UserSettingsState.Error -> null
        }
    }
}
