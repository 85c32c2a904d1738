/*
 * Describes a GET call for user settings with no parameters or extra headers, keeping the
 * interface's empty defaults.
 */
package com.yandex.pay.network.requests

import com.yandex.pay.network.RestMethod

/**
 * Allows to request user settings from backend.
 */
internal class UserSettingsRequest : YPayRequest {
    override val requestName = "user_settings"
    override val method = RestMethod.GET
    override val requestPath = "api/mobile/v1/user_settings"
    override val requestEncoding = RequestEncoding.Query
}
