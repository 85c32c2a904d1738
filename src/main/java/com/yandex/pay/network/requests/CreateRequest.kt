/*
 * Describes the POST that creates an order, sending the create DTO serialized as the JSON body.
 */
package com.yandex.pay.network.requests

import com.yandex.pay.models.network.request.CreateRequestDto
import com.yandex.pay.network.RestMethod
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

internal class CreateRequest(
    private val createRequestDto: CreateRequestDto
) : YPayRequest {
    override val requestName = "create"
    override val method = RestMethod.POST
    override val requestPath = "api/v1/orders/create"
    override val requestEncoding = RequestEncoding.Body
    /**
     * The return type is inferred as JsonObject, and jsonObject throws if the DTO encodes to a
     * non-object element.
     */
    override fun params() = Json.encodeToJsonElement(createRequestDto).jsonObject
}
