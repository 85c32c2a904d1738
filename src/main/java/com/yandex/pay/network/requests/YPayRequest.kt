package com.yandex.pay.network.requests

import com.yandex.pay.network.RestMethod
import kotlinx.serialization.json.JsonObject

/**
 * Request wrapper.
 */
internal interface YPayRequest {
    /**
     * A snake-case name kept separate from requestPath.
     */
    val requestName: String

    val method: RestMethod

    /**
     * A relative path. None of the implementations here start it with a slash.
     */
    val requestPath: String

    /**
     * Describes the way parameters should be put into request.
     */
    val requestEncoding: RequestEncoding

    /**
     * Request parameters map.
     */
    fun params(): JsonObject = JsonObject(emptyMap())

    /**
     * Headers that will be set to request, if any.
     */
    fun additionalHeaders(): Map<String, String> = emptyMap()
}
