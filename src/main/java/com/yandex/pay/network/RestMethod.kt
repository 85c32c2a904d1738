package com.yandex.pay.network

/**
 * HTTP methods of the requests.
 */
internal enum class RestMethod(val value: String) {
    GET("GET"),
    POST("POST"),
    PUT("PUT"),
    DELETE("DELETE"),
}
