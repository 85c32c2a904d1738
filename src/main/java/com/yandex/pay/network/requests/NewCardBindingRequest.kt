/*
 * Describes the authenticated POST that binds a new card. The binding DTO is serialized into the
 * JSON body, while the OAuth token and the service token's value are sent as extra headers. The
 * companion create forwards its arguments unchanged.
 */
package com.yandex.pay.network.requests

import com.yandex.pay.models.domain.ServiceToken
import com.yandex.pay.models.network.request.NewCardBindingRequestDto
import com.yandex.pay.network.Header
import com.yandex.pay.network.RestMethod
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

internal class NewCardBindingRequest(
    private val oAuthToken: String,
    private val serviceToken: ServiceToken,
    private val cardBindingDto: NewCardBindingRequestDto
) : YPayRequest {
    override val requestName = "new_card_binding"
    override val method = RestMethod.POST
    override val requestPath = "api/bindings/v2.0/bindings"
    override val requestEncoding = RequestEncoding.Body
    /**
     * Header names come from each Header's value. The token values are captured at construction,
     * so a different token needs a new request object.
     */
    override fun additionalHeaders(): Map<String, String> {
        return mapOf(
            Header.OAuthToken.value to oAuthToken,
            Header.ServiceToken.value to serviceToken.value
        )
    }

    override fun params(): JsonObject = Json.encodeToJsonElement(cardBindingDto).jsonObject

    companion object {
        fun create(
            oAuthToken: String,
            serviceToken: ServiceToken,
            cardBinding: NewCardBindingRequestDto
        ): NewCardBindingRequest {
            return NewCardBindingRequest(oAuthToken, serviceToken, cardBinding)
        }
    }
}
