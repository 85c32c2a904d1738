/*
 * Describes the POST that renders an order, with the render DTO serialized as the JSON body.
 */
package com.yandex.pay.network.requests

import com.yandex.pay.models.network.request.RenderRequestDto
import com.yandex.pay.network.RestMethod
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

internal class RenderRequest(private val renderRequest: RenderRequestDto): YPayRequest {
    override val requestName = "render"
    override val method = RestMethod.POST
    override val requestPath = "api/v1/orders/render"
    override val requestEncoding = RequestEncoding.Body
    /**
     * Fails with IllegalArgumentException when the DTO serializes to something other than a JSON
     * object.
     */
    override fun params() = Json.encodeToJsonElement(renderRequest).jsonObject
}
