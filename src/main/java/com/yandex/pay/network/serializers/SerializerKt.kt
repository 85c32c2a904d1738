/*
 * Reified wrappers over Serializer that build the KType with typeOf, so callers name only the
 * target type.
 */
package com.yandex.pay.network.serializers

import com.yandex.pay.models.network.ConnectionMessageDto
import kotlin.reflect.typeOf

internal inline fun <reified T : Any> Serializer.decodeFromJson(string: String): T = decodeFromJson(string, typeOf<T>())

internal inline fun <reified T : Any> Serializer.encodeToJson(value: T): String = encodeToJson(value, typeOf<T>())

internal inline fun <reified T> Serializer.decodeFromConnectionMessage(string: String): T {
    // Decodes the whole envelope with its payload type argument intact and returns only the
    // payload field.
    return decodeFromJson<ConnectionMessageDto<T>>(string, typeOf<ConnectionMessageDto<T>>()).payload
}

/**
 * Works like decodeFromJson but without the Any bound, so T may be nullable.
 */
internal inline fun <reified T> Serializer.decodePayload(string: String): T = decodeFromJson(string, typeOf<T>())
