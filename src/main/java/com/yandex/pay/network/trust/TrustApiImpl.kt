/*
 * Sends card-binding requests to the Trust network through NetworkFacade and returns the decoded
 * response DTOs wrapped in Result. newCardBinding makes a single call, while checkCardBinding
 * repeats the call through startPolling and lets the caller's handler pick each PollingStep. Both
 * paths go through executeRequest, which times the whole operation and logs it once.
 * getResponseFor throws NetworkError for a missing body or an unsuccessful code, and
 * dataFromResponse decodes the body as JSON into the requested type.
 */
package com.yandex.pay.network.trust

import com.yandex.pay.core.time.TimedValue
import com.yandex.pay.core.time.markNow
import com.yandex.pay.di.sdk.AppScope
import com.yandex.pay.metrica.RequestsLogger
import com.yandex.pay.models.domain.OAuthToken
import com.yandex.pay.models.domain.ServiceToken
import com.yandex.pay.models.network.NetworkName
import com.yandex.pay.models.network.request.CheckCardBindingRequestDto
import com.yandex.pay.models.network.request.NewCardBindingRequestDto
import com.yandex.pay.models.network.response.CheckCardBindingResponseDto
import com.yandex.pay.models.network.response.NewCardBindingResponseDto
import com.yandex.pay.network.NetworkError
import com.yandex.pay.network.NetworkFacade
import com.yandex.pay.network.polling.PollingOptions
import com.yandex.pay.network.polling.PollingStep
import com.yandex.pay.network.polling.startPolling
import com.yandex.pay.network.requests.CheckCardBindingRequest
import com.yandex.pay.network.requests.NewCardBindingRequest
import com.yandex.pay.network.requests.YPayRequest
import com.yandex.pay.network.serializers.Serializer

import javax.inject.Inject

import kotlin.reflect.typeOf

import okhttp3.ResponseBody

/**
 * Trust API implementation.
 */
@AppScope
internal class TrustApiImpl @Inject constructor(
    val networkFacade: NetworkFacade,
    private val requestsLogger: RequestsLogger,
    val serializer: Serializer,
    val pollingOptions: PollingOptions,
) : TrustApi {
    /**
     * Passed to every facade call, so all requests here are routed to the Trust network.
     */
    val networkName = NetworkName.Trust

    override suspend fun newCardBinding(
        oauthToken: OAuthToken,
        serviceToken: ServiceToken,
        request: NewCardBindingRequestDto,
    ): Result<NewCardBindingResponseDto> {
        // The OAuth token is unwrapped to its raw value, while the service token is passed as is.
        val yPayRequest = NewCardBindingRequest(oauthToken.value, serviceToken, request)
        return executeRequest(yPayRequest) {
            // runCatching turns a thrown NetworkError or decoding exception into a failed Result,
            // so the logger records failures as well as successes.
            runCatching {
                getResponseFor<NewCardBindingResponseDto>(it)
            }
        }
    }

    override suspend fun checkCardBinding(
        oauthToken: OAuthToken,
        serviceToken: ServiceToken,
        request: CheckCardBindingRequestDto,
        eventHandler: suspend (CheckCardBindingResponseDto) -> PollingStep,
    ): Result<CheckCardBindingResponseDto> {
        val yPayRequest = CheckCardBindingRequest(oauthToken.value, serviceToken, request)

        // The logged duration covers every poll until startPolling stops, not a single round trip.
        return sendPollingRequest(
            yPayRequest = yPayRequest,
            nextPollingStep = { response: CheckCardBindingResponseDto ->
                eventHandler(response)
            },
        )
    }

    // Runs the block for the request and logs its result together with the elapsed time
    private suspend fun <T> executeRequest(
        request: YPayRequest,
        block: suspend (YPayRequest) -> Result<T>,
    ): Result<T> {
        // The mark is taken before the block runs, so the elapsed time includes the network call,
        // decoding and any polling.
        val mark = markNow()
        val timedValue = TimedValue(block(request), mark.elapsedNow())
        requestsLogger.log(request, timedValue.value, timedValue.duration)
        return timedValue.value
    }

    /**
     * Must be inline with a reified T so the concrete response type reaches typeOf in
     * dataFromResponse.
     */
    private suspend inline fun <reified T> sendPollingRequest(
        yPayRequest: YPayRequest,
        crossinline nextPollingStep: suspend (T) -> PollingStep,
    ): Result<T> = executeRequest(yPayRequest) { request ->
        startPolling(
            { getResponseFor<T>(request) },
            { data: T -> nextPollingStep(data) },
            pollingOptions,
        )
    }

    private suspend inline fun <reified T> getResponseFor(yPayRequest: YPayRequest): T {
        val response = networkFacade.executeRequest(
            networkName = networkName,
            request = yPayRequest,
        )
        // The body is checked before the status code, so a failed response without a body is
        // reported as NoData rather than BadCode.
        val responseBody = response.responseBody
            ?: throw NetworkError.NoData(response.requestName, response.requestId)
        if (!response.isSuccessful) {
            throw NetworkError.BadCode(response.requestName, response.requestId, response.responseCode)
        }
        return dataFromResponse(responseBody)
    }

    private inline fun <reified T> dataFromResponse(responseBody: ResponseBody): T {
        // string() reads the whole body into memory; an OkHttp body can be consumed only once.
        return serializer.decodeFromJson(responseBody.string(), typeOf<T>())
    }
}
