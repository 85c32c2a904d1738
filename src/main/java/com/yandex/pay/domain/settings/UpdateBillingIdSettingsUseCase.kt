/*
 * Writes a chosen billing contact id into the user settings through the repository's reduce and
 * marks the settings as Updated.
 */
package com.yandex.pay.domain.settings

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.data.settings.UserSettingsRepository
import com.yandex.pay.models.domain.contact.ContactId
import com.yandex.pay.models.domain.settings.UserSettingsState
import javax.inject.Inject

internal class UpdateBillingIdSettingsUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val userSettingsRepository: UserSettingsRepository,
) : UseCase<ContactId, Unit>(dispatchers.default) {

    override suspend fun run(params: ContactId) {
        // The lambda maps the current state to the next one: Initial becomes Updated, and Updated
        // stays Updated, with only billingContactId replaced by the raw params.value.
        userSettingsRepository.reduce { settingsState ->
            when (settingsState) {
                // Empty and Error hold no settings to edit, so they pass through unchanged and the
                // chosen id is dropped.
                UserSettingsState.Empty,
                is UserSettingsState.Error -> settingsState
                is UserSettingsState.Initial -> UserSettingsState.Updated(
                    value = settingsState.value.copy(billingContactId = params.value)
                )
                is UserSettingsState.Updated -> settingsState.copy(
                    value = settingsState.value.copy(billingContactId = params.value)
                )
            }
        }
    }
}
