/*
 * Describes a PUT that stores user settings, sending the settings DTO serialized to a JSON object
 * as the body.
 */
package com.yandex.pay.network.requests

import com.yandex.pay.models.network.UserSettingsDto
import com.yandex.pay.network.RestMethod
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

internal class SetUserSettingsRequest(
    private val userSettings: UserSettingsDto
) : YPayRequest {
    override val requestName = "set_user_settings"
    override val method = RestMethod.PUT
    override val requestPath = "api/mobile/v1/user_settings"
    override val requestEncoding = RequestEncoding.Body
    /**
     * The encoding runs again on each call, so it reflects the DTO as it is at that moment.
     */
    override fun params(): JsonObject = Json.encodeToJsonElement(userSettings).jsonObject
}
