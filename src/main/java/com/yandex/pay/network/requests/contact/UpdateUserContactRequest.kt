/*
 * Describes the PUT that replaces a contact's data, sending the whole ContactDto as the JSON body
 * to that contact's own path.
 */
package com.yandex.pay.network.requests.contact

import com.yandex.pay.models.network.response.ContactDto
import com.yandex.pay.network.RestMethod
import com.yandex.pay.network.requests.RequestEncoding
import com.yandex.pay.network.requests.YPayRequest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

internal class UpdateUserContactRequest(private val contactDto: ContactDto) : YPayRequest {
    override val requestName: String = "update_user_contact"
    override val method: RestMethod = RestMethod.PUT
    /**
     * The id comes from the same DTO that forms the body, so the path and the payload name the
     * same contact.
     */
    override val requestPath: String = "api/v1/contacts/${contactDto.id}"
    override val requestEncoding: RequestEncoding = RequestEncoding.Body

    override fun params(): JsonObject {
        // Uses the default Json instance; jsonObject throws if the DTO does not encode to a JSON
        // object.
        return Json.encodeToJsonElement(contactDto).jsonObject
    }
}
