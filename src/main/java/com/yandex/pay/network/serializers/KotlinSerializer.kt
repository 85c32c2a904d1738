/*
 * Resolves a serializer for the given KType from the Json module and uses it in both directions,
 * so generic types keep their type arguments.
 */
package com.yandex.pay.network.serializers

import javax.inject.Inject
import kotlin.reflect.KType
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * [Serializer] over kotlinx-serialization JSON.
 */
internal class KotlinSerializer @Inject constructor() : Serializer {

    private val json = Json {
        // Keys that the DTOs don't declare are skipped instead of failing the decode.
        ignoreUnknownKeys = true
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> decodeFromJson(string: String, type: KType): T =
        json.decodeFromString(json.serializersModule.serializer(type), string) as T

    override fun <T> encodeToJson(value: T, type: KType): String =
        json.encodeToString(json.serializersModule.serializer(type), value)
}
