/*
 * Abstracts JSON text conversion, taking an explicit KType so generic types keep their arguments.
 */
package com.yandex.pay.network.serializers

import kotlin.reflect.KType

internal interface Serializer {
    fun <T> decodeFromJson(string: String, type: KType): T
    fun <T> encodeToJson(value: T, type: KType): String
}
