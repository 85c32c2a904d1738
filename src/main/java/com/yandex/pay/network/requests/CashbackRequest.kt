/*
 * Describes a POST request whose body is the cashback DTO, serialized to JSON as it stands.
 */
package com.yandex.pay.network.requests

import com.yandex.pay.models.network.request.CashbackRequestDto
import com.yandex.pay.network.RestMethod
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

internal class CashbackRequest(
    private val cashbackRequestDto: CashbackRequestDto
) : YPayRequest {
    override val requestName = "cashback"
    override val method = RestMethod.POST
    override val requestPath = "api/v1/cashback"
    override val requestEncoding = RequestEncoding.Body
    /**
     * The DTO must encode to a JSON object, because jsonObject throws IllegalArgumentException for
     * any other kind of element.
     */
    override fun params(): JsonObject = Json.encodeToJsonElement(cashbackRequestDto).jsonObject
}
