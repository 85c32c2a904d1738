/*
 * Holds the result of a RequestEncoding: string query parameters and an optional body.
 */
package com.yandex.pay.network.requests

import okhttp3.RequestBody

internal class EncodedRequestParameters(
    val parameters: Map<String, String> = mapOf(),
    val body: RequestBody? = null
)
