/*
 * Builds a POST request whose JSON body wraps the merchant data under a single "merchant" key. The
 * DTO is converted by hand rather than through a generated serializer.
 */
package com.yandex.pay.network.requests

import com.yandex.pay.models.network.MerchantDataDto
import com.yandex.pay.network.RestMethod
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal class ButtonCashbackRequest(private val merchantDataDto: MerchantDataDto) : YPayRequest {
    override val requestName = "button-cashback"
    override val method = RestMethod.POST
    override val requestPath = "api/v1/button-cashback"
    override val requestEncoding = RequestEncoding.Body
    override fun params(): JsonObject = JsonObject(
        mapOf(
            "merchant" to merchantDataDto.toJson()
        )
    )

    /**
     * Copies only id, name and url into the object, so any other field of the DTO is never sent.
     */
    private fun MerchantDataDto.toJson(): JsonObject {
        return JsonObject(
            mapOf(
                "id" to JsonPrimitive(id),
                "name" to JsonPrimitive(name),
                "url" to JsonPrimitive(url)
            )
        )
    }
}
