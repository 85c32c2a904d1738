package com.yandex.pay.network

import com.yandex.pay.network.requests.YPayRequest
import okhttp3.Response

/**
 * Executes requests to certain destinations
 * @see YPayRequest
 */
internal interface Network {
    /**
     * BaseNetwork returns the response for any status code. Callers decide what a non-2xx code
     * means.
     */
    suspend fun executeRequest(request: YPayRequest): Response
}
