/*
 * Chooses the concrete CheckoutEventDto subtype for an incoming JSON object by reading its type
 * field, then lets that subtype's serializer decode the whole object.
 */
package com.yandex.pay.network.serializers

import com.yandex.pay.models.network.CheckoutEventDto
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal class CheckoutEventSerializer : JsonContentPolymorphicSerializer<CheckoutEventDto>(CheckoutEventDto::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<out CheckoutEventDto> {
        // Matching is exact and case-sensitive, and userChange maps to UserChangeClicked; a
        // missing type field or any unlisted value throws SerializationException, and an element
        // that is not an object fails in jsonObject before that.
        return when (element.jsonObject["type"]?.jsonPrimitive?.content) {
            "success" -> CheckoutEventDto.Success.serializer()
            "abort" -> CheckoutEventDto.Abort.serializer()
            "error" -> CheckoutEventDto.Error.serializer()
            "ready" -> CheckoutEventDto.Ready.serializer()
            "userChange" -> CheckoutEventDto.UserChangeClicked.serializer()
            "openExternalLink" -> CheckoutEventDto.OpenExternalLink.serializer()
            else -> throw SerializationException("Unknown type. You have to specify correct Serializer for this type.")
        }
    }
}
