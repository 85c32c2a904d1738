/*
 * Describes a POST that verifies a card binding: the DTO becomes the JSON body, while the caller's
 * OAuth token, user id and service token travel as headers, along with fixed SDK platform and
 * version values. Its path, unlike the other requests here, has no api prefix.
 */
package com.yandex.pay.network.requests

import com.yandex.pay.models.domain.ServiceToken
import com.yandex.pay.models.network.request.VerifyBindingRequestDto
import com.yandex.pay.network.RestMethod
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

internal class VerifyCardBindingRequest(
    private val oAuthToken: String,
    private val uid: String,
    private val serviceToken: ServiceToken,
    private val verifyBindingRequestDto: VerifyBindingRequestDto,
) : YPayRequest {

    override val requestName: String = "verify_card_binding"

    override val method: RestMethod = RestMethod.POST

    override val requestPath: String = "v1/verify_binding"

    override val requestEncoding: RequestEncoding = RequestEncoding.Body

    override fun params(): JsonObject = Json.encodeToJsonElement(verifyBindingRequestDto).jsonObject

    /**
     * Builds a new map on each call; all five keys are always present, so an empty token is sent
     * as an empty header rather than left out.
     */
    override fun additionalHeaders(): Map<String, String> {
        return mapOf(
            "X-OAuth-Token" to oAuthToken,
            "X-Service-Token" to serviceToken.value,
            "X-Uid" to uid,
            "X-SDK-PLATFORM" to "android",
            "X-SDK-VERSION" to "2.9.0"
        )
    }
}
