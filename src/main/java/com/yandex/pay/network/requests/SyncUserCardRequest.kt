/*
 * Describes a POST call that sends the wrapped sync-card DTO as a JSON body; the DTO is converted
 * to a JsonObject only when params() is called, so each call encodes it again.
 */
package com.yandex.pay.network.requests

import com.yandex.pay.models.network.request.SyncUserCardRequestDto
import com.yandex.pay.network.RestMethod
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

/**
 * Performs attempt to sync user card.
 */
internal class SyncUserCardRequest(
    private val syncUserCardRequest: SyncUserCardRequestDto,
) : YPayRequest {

    override val requestName = "sync_user_card"
    override val method = RestMethod.POST
    override val requestPath = "api/mobile/v1/sync_user_card"
    override val requestEncoding = RequestEncoding.Body

    /**
     * Throws if the DTO does not encode to a JSON object, since jsonObject accepts only that
     * shape.
     */
    override fun params(): JsonObject = Json.encodeToJsonElement(syncUserCardRequest).jsonObject
}
