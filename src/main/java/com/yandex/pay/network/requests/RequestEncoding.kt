/*
 * Turns a request's JSON parameters into either query strings or a JSON body. Each request class
 * picks one of the two singleton encodings, and both produce an EncodedRequestParameters.
 */
package com.yandex.pay.network.requests

import com.yandex.pay.network.MimeType
import com.yandex.pay.network.serializers.Serializer
import com.yandex.pay.network.serializers.encodeToJson
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import okhttp3.RequestBody

/**
 * Functionality for encoding YPayRequest's parameters.
 */
internal interface RequestEncoding {
    /**
     * Encode [params] json object using [serializer]
     */
    fun encodeRequest(params: JsonObject, serializer: Serializer): EncodedRequestParameters

    /**
     * Encode parameters as query
     */
    object Query : RequestEncoding {
        override fun encodeRequest(params: JsonObject, serializer: Serializer): EncodedRequestParameters {
            // Each key keeps its name, and the serializer receives the whole entry, key included,
            // to produce that key's string value. An empty object gives an empty map.
            val parameters = params.mapValues { entry ->
                serializer.encodeToJson<Map.Entry<String, JsonElement>>(entry)
            }

            return EncodedRequestParameters(parameters = parameters)
        }
    }

    /**
     * Encode parameters in body
     */
    object Body : RequestEncoding {
        override fun encodeRequest(params: JsonObject, serializer: Serializer): EncodedRequestParameters {
            // The body is the JSON text of params, sent with the application/json media type.
            val body = RequestBody
                .create(MimeType.APPLICATION_JSON.asMediaType(), params.toString())

            return EncodedRequestParameters(body = body)
        }
    }
}
