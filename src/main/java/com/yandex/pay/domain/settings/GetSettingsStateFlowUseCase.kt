/*
 * Wraps the repository's stateFlow in a FlowUseCase on the default dispatcher;
 * AwaitSettingsUseCase consumes it to wait for loaded settings.
 */
package com.yandex.pay.domain.settings

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.FlowUseCase
import com.yandex.pay.data.settings.UserSettingsRepository
import com.yandex.pay.models.domain.settings.UserSettingsState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class GetSettingsStateFlowUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val userSettingsRepository: UserSettingsRepository,
) : FlowUseCase<Unit, UserSettingsState>(dispatchers.default) {

    override fun run(params: Unit): Flow<UserSettingsState> {
        // Returns the repository flow as is, with no mapping or filtering, so collectors receive
        // every state, including Empty and Error.
        return userSettingsRepository.stateFlow
    }
}
