/*
 * Wraps the user settings object that a serialized network response carries under its
 * user_settings key.
 */
package com.yandex.pay.models.network.response

import com.yandex.pay.models.network.UserSettingsDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class UserSettingsResponseDto(
    @SerialName("user_settings")
    val userSettings: UserSettingsDto,
)
