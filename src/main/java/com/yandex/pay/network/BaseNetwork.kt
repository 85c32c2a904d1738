/*
 * Turns a YPayRequest into an OkHttp request and runs it asynchronously, suspending the caller
 * until OkHttp reports a response or a failure. The request's encoding yields the body and query
 * parameters. These are combined with baseUrl, the request path and headers built here. Subclasses
 * supply only baseUrl, while the client and serializer come from the constructor.
 */
package com.yandex.pay.network

import com.yandex.pay.network.requests.YPayRequest
import com.yandex.pay.network.serializers.Serializer
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

/**
 * Base network that wraps OkHttp inside
 * suspendCancellableCoroutine
 */
internal abstract class BaseNetwork(
    private val okHttpClient: OkHttpClient,
    private val serializer: Serializer
) : Network {

    /**
     * Must parse as an absolute http or https URL, because toHttpUrl throws otherwise; the request
     * path is appended after its existing segments.
     */
    abstract val baseUrl: String

    override suspend fun executeRequest(request: YPayRequest): Response {
        return suspendCancellableCoroutine { continuation ->
            val call = okHttpClient.newCall(request.toOkHttpRequest())
            call.enqueue(object : Callback {

                override fun onFailure(call: Call, e: IOException) {
                    // I/O failures are rethrown in the suspended caller as
                    // NetworkError.ServerError, carrying the request name and the exception
                    // message.
                    continuation.resumeWithException(NetworkError.ServerError(request.requestName, e.message))
                }

                override fun onResponse(call: Call, response: Response) {
                    // Every HTTP status, 4xx and 5xx included, resumes normally and the response
                    // comes back unclosed; status handling is left to the caller.
                    continuation.resume(response)
                }
            })

            // Cancelling the coroutine cancels the OkHttp call; runCatching keeps an exception
            // from cancel from escaping the cancellation handler.
            continuation.invokeOnCancellation {
                runCatching { call.cancel() }
            }
        }
    }

    private fun YPayRequest.toOkHttpRequest(): Request {
        val encodedRequest = requestEncoding.encodeRequest(params(), serializer)
        val headers = createHeaders(encodedRequest.body, additionalHeaders())

        val url = baseUrl
            .toHttpUrl()
            .newBuilder()
            .addEncodedPathSegments(requestPath)
            .addQueryParameters(encodedRequest.parameters)
            .build()

        return Request.Builder()
            .url(url)
            .headers(headers)
            .method(method.value, encodedRequest.body)
            .build()
    }

    private fun createHeaders(requestBody: RequestBody?, additionalHeaders: Map<String, String>): Headers {
        // Connection: keep-alive goes first, then the request's own headers. Content-Type is added
        // only when there is a body and is taken from the body's media type.
        val headersBuilder = Headers.Builder().add(Header.Connection.value, CONNECTION_VALUE)
        headersBuilder.addAll(additionalHeaders)
        if (requestBody != null) {
            headersBuilder.add(Header.ContentType.value, requestBody.contentType().toString())
        }
        return headersBuilder.build()
    }

    private fun HttpUrl.Builder.addQueryParameters(
        parameters: Map<String, String>
    ): HttpUrl.Builder = apply {
        parameters.forEach { (key, value) ->
            addQueryParameter(key, value)
        }
    }

    private fun Headers.Builder.addAll(headers: Map<String, String>): Headers.Builder = apply {
        headers.keys.forEach { name -> add(name, requireNotNull(headers[name])) }
    }

    private companion object {
        private const val CONNECTION_VALUE = "keep-alive"
    }
}
