package com.yandex.pay.metrica

import com.yandex.pay.network.requests.YPayRequest
import kotlin.time.Duration

/**
 * Logger interface for network requests
 */
internal interface RequestsLogger {
    /**
     * Takes the request, its success-or-failure Result and a Duration.
     */
    fun log(request: YPayRequest, result: Result<*>, duration: Duration)
}
