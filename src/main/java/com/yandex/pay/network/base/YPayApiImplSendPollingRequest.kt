/*
 * Builds a polling call whose poll function sends one request through the facade and decodes the
 * body, handing startPolling that function, the caller's step function and this instance's polling
 * options.
 */
package com.yandex.pay.network.base

import com.yandex.pay.models.network.NetworkErrorDetails
import com.yandex.pay.models.network.Payload
import com.yandex.pay.network.NetworkError
import com.yandex.pay.network.polling.PollingStep
import com.yandex.pay.network.polling.startPolling
import com.yandex.pay.network.requests.YPayRequest
import com.yandex.pay.network.serializers.decodeFromJson

/**
 * Reified T lets Payload<T> be named for decoding; the step lambda is noinline because it is
 * passed on as a value rather than called inline.
 */
internal suspend inline fun <reified T> YPayApiImpl.sendPollingRequest(
    request: YPayRequest,
    noinline nextPollingStep: suspend (T) -> PollingStep,
): Result<T> = startPolling(
    pollFunc = {
        val networkResponse = networkFacade.executeRequest(
            networkName = this.networkName,
            request = request
        )

        val responseBody = networkResponse.responseBody
            ?: throw NetworkError.NoData(
                networkResponse.requestName,
                networkResponse.requestId
            )

        if (!networkResponse.isSuccessful) {
            // A missing body throws NoData whatever the status; a failed status with a body throws
            // DetailedBadCode carrying the decoded error details.
            val errorDetails =
                serializer.decodeFromJson<Payload<NetworkErrorDetails>>(responseBody.string())
                    .data

            throw NetworkError.DetailedBadCode(
                networkResponse.requestName,
                networkResponse.requestId,
                networkResponse.responseCode,
                errorDetails
            )
        }

        serializer.decodeFromJson<Payload<T>>(responseBody.string()).data
    },
    nextStep = nextPollingStep,
    options = this.pollingOptions
)
