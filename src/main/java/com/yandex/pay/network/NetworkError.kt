/*
 * Failures the network layer reports as exceptions. Each one builds its message from the request
 * name and, where known, the server's request id and HTTP code.
 */
package com.yandex.pay.network

import com.yandex.pay.models.network.NetworkErrorDetails

internal sealed class NetworkError private constructor(message: String) : Throwable(message) {

    class NoData(requestName: String, requestId: String) :
        NetworkError("Empty response body for requestName: $requestName, requestId: $requestId")

    class BadCode(requestName: String, requestId: String, code: Int) :
        NetworkError("Server responded with code $code for requestName: $requestName, requestId: $requestId")

    /**
     * Besides the message, it keeps the parsed error details so callers can inspect them.
     */
    class DetailedBadCode(
        requestName: String,
        requestId: String,
        code: Int,
        val details: NetworkErrorDetails
    ) : NetworkError(
        "Server responded with code $code for requestName: $requestName, requestId: $requestId, " +
            "message: ${details.message}"
    )

    /**
     * Used when no HTTP response arrived at all; a null message is interpolated as the text
     * "null".
     */
    class ServerError(requestName: String, message: String?) : NetworkError(
        "Error communicating with the server for requestName: $requestName, message: $message"
    )
}
