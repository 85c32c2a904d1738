package com.yandex.pay.metrica

import com.yandex.pay.network.requests.YPayRequest

/**
 * Logger interface for network requests
 */
internal interface RequestsLogger {
    fun log(request: YPayRequest, responseResult: Result<Any?>, requestDuration: Long)
}
