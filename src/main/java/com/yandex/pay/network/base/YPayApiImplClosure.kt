/*
 * Runs one check-transaction request per polling attempt and hands the attempt block,
 * nextPollingStep and impl.pollingOptions to startPolling, which returns the Result. Each attempt
 * runs on the facade's IO dispatcher: it ensures the network is active, looks up the named
 * network, executes the request and converts the raw response. Back outside that dispatcher, the
 * body is decoded as the transaction payload or raised as an error.
 */
package com.yandex.pay.network.base

import com.yandex.pay.models.network.NetworkErrorDetails
import com.yandex.pay.models.network.Payload
import com.yandex.pay.models.network.response.CheckTrxResponseDto
import com.yandex.pay.network.NetworkError
import com.yandex.pay.network.RequestCode
import com.yandex.pay.network.polling.PollingStep
import com.yandex.pay.network.polling.startPolling
import com.yandex.pay.network.requests.YPayRequest
import com.yandex.pay.network.serializers.decodeFromJson
import kotlinx.coroutines.withContext

/**
 * Polls the given request through [YPayApiImpl]'s network facade and decodes the check transaction payload.
 */
internal class YPayApiImplClosure(
    private val nextPollingStep: suspend (CheckTrxResponseDto) -> PollingStep,
    private val impl: YPayApiImpl,
) : suspend (YPayRequest) -> Result<CheckTrxResponseDto> {

    override suspend fun invoke(request: YPayRequest): Result<CheckTrxResponseDto> = startPolling(
        {
            // Facade and network name are read from impl inside each attempt rather than captured
            // once at construction.
            val facade = impl.networkFacade
            val networkName = impl.networkName
            withContext(facade.dispatchers.io) {
                facade.networkStateChecker.ensureNetworkIsActive()
                // A name with no registered network fails with IllegalStateException from error.
                val network = facade.networks[networkName]
                    ?: error("implementation for $networkName must be provided!")
                val response = network.executeRequest(request)
                // log the user out when the server answers forbidden
                if (response.code == RequestCode.FORBIDDEN.value) {
                    facade.authFacade.logout()
                }
                with(facade) { response.toNetworkResponse(request.requestName) }
            }.run {
                // The body check comes before isSuccessful, so an error status with no body raises
                // NoData, not DetailedBadCode.
                val body = responseBody ?: throw NetworkError.NoData(requestName, requestId)
                if (isSuccessful) {
                    impl.serializer.decodeFromJson<Payload<CheckTrxResponseDto>>(body.string()).data
                } else {
                    // Error bodies must parse as Payload<NetworkErrorDetails>, whose data becomes
                    // the detail carried by DetailedBadCode.
                    val message = impl.serializer.decodeFromJson<Payload<NetworkErrorDetails>>(body.string()).data
                    throw NetworkError.DetailedBadCode(requestName, requestId, responseCode, message)
                }
            }
        },
        nextPollingStep,
        impl.pollingOptions,
    )
}
