/*
 * Describes the POST that creates a contact: the name and path are fixed, and the body is built
 * from the given CreateContactDto.
 */
package com.yandex.pay.network.requests.contact

import com.yandex.pay.models.network.request.CreateContactDto
import com.yandex.pay.network.RestMethod
import com.yandex.pay.network.requests.RequestEncoding
import com.yandex.pay.network.requests.YPayRequest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

internal class CreateUserContactRequest(private val contactDto: CreateContactDto) : YPayRequest {
    override val requestName: String = "create_user_contact"
    override val method: RestMethod = RestMethod.POST
    override val requestPath: String = "api/v1/contacts"
    override val requestEncoding: RequestEncoding = RequestEncoding.Body

    override fun params(): JsonObject {
        // Serializes the DTO with the default Json instance; jsonObject throws if the DTO does not
        // encode to a JSON object.
        return Json.encodeToJsonElement(contactDto).jsonObject
    }
}
