/*
 * Describes a parameterless GET call under the web-api path, keeping the interface's empty params
 * and headers.
 */
package com.yandex.pay.network.requests

import com.yandex.pay.network.RestMethod

/**
 * Returns some user info from backend.
 */
internal class UserInfoRequest : YPayRequest {
    override val requestName = "user_info"
    override val method = RestMethod.GET
    override val requestPath = "web-api/mobile/v1/user_info"
    override val requestEncoding = RequestEncoding.Query
}
