/*
 * Describes an authenticated POST that checks a card binding. The DTO becomes the JSON body, and
 * the OAuth and service tokens travel as extra headers rather than in the body. The companion
 * create passes its arguments straight to the constructor.
 */
package com.yandex.pay.network.requests

import com.yandex.pay.models.domain.ServiceToken
import com.yandex.pay.models.network.request.CheckCardBindingRequestDto
import com.yandex.pay.network.Header
import com.yandex.pay.network.RestMethod
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

internal class CheckCardBindingRequest(
    private val oAuthToken: String,
    private val serviceToken: ServiceToken,
    private val checkCardBindingRequest: CheckCardBindingRequestDto
) : YPayRequest {
    override val requestName = "check_card_binding"
    override val method = RestMethod.POST
    override val requestPath = "api/check_payment"
    override val requestEncoding = RequestEncoding.Body
    /**
     * The OAuth token is sent exactly as passed, while the service token contributes its value
     * property. Both are fixed at construction.
     */
    override fun additionalHeaders(): Map<String, String> {
        return mapOf(
            Header.OAuthToken.value to oAuthToken,
            Header.ServiceToken.value to serviceToken.value
        )
    }

    /**
     * Throws if the DTO does not encode to a JSON object.
     */
    override fun params(): JsonObject = Json.encodeToJsonElement(checkCardBindingRequest).jsonObject

    companion object {
        fun create(
            oAuthToken: String,
            serviceToken: ServiceToken,
            checkCardBinding: CheckCardBindingRequestDto
        ): CheckCardBindingRequest {
            return CheckCardBindingRequest(oAuthToken, serviceToken, checkCardBinding)
        }
    }
}
