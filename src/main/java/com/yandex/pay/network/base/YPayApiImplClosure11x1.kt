package com.yandex.pay.network.base

import com.yandex.pay.models.domain.NetworkResponse
import com.yandex.pay.models.network.NetworkName
import com.yandex.pay.network.NetworkFacade
import com.yandex.pay.network.RequestCode
import com.yandex.pay.network.requests.YPayRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Executes request through [NetworkFacade] and logs the user out on a forbidden response.
 */
internal class YPayApiImplClosure11x1(
    private val facade: NetworkFacade,
    private val networkName: NetworkName,
    private val request: YPayRequest,
) : suspend (CoroutineScope) -> NetworkResponse {

    /**
     * The check, request and conversion all run in the caller's context; no dispatcher switch
     * happens here.
     */
    override suspend fun invoke(scope: CoroutineScope): NetworkResponse {
        facade.networkStateChecker.ensureNetworkIsActive()
        // An unregistered networkName fails with IllegalStateException before any request is sent.
        val network = facade.networks[networkName] ?: error("implementation for $networkName must be provided!")
        val response = network.executeRequest(request)
        // log the user out when the server answers forbidden
        if (response.code == RequestCode.FORBIDDEN.value) {
            // After logout the response is still converted and returned to the caller.
            facade.authFacade.logout()
        }
        return with(facade) { response.toNetworkResponse(request.requestName) }
    }
}
