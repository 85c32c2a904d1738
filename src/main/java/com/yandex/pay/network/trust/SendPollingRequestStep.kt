package com.yandex.pay.network.trust

import com.yandex.pay.network.NetworkError
import com.yandex.pay.network.polling.PollingStep
import com.yandex.pay.network.polling.startPolling
import com.yandex.pay.network.requests.YPayRequest
import kotlin.reflect.typeOf

/**
 * Polls with [request], decoding every successful response body as [T].
 */
internal suspend inline fun <reified T> TrustApiImpl.sendPollingRequestStep(
    request: YPayRequest,
    noinline nextPollingStep: suspend (response: T) -> PollingStep
) = startPolling(
    pollFunc = {
        val networkResponse = networkFacade.executeRequest(request, networkName)

        val body = networkResponse.responseBody
            ?: throw NetworkError.NoData(
                requestName = networkResponse.requestName,
                requestId = networkResponse.requestId
            )

        if (!networkResponse.isSuccessful) throw NetworkError.BadCode(
            requestName = networkResponse.requestName,
            requestId = networkResponse.requestId,
            code = networkResponse.responseCode
        )
        val response = body.string()
        serializer.decodeFromJson(response, typeOf<T>())
    },
    nextStep = nextPollingStep,
    options = pollingOptions,
)
