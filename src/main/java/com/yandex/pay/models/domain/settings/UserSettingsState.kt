/*
 * Describes the user settings state: no settings, settings as first loaded, settings after an
 * update, or an error with no details.
 */
package com.yandex.pay.models.domain.settings

import com.yandex.pay.models.domain.UserSettings

sealed interface UserSettingsState {

    object Empty : UserSettingsState

    data class Initial(val value: UserSettings) : UserSettingsState

    data class Updated(val value: UserSettings) : UserSettingsState

    object Error : UserSettingsState
}
