/*
 * Executes one prepared request when invoked from a coroutine. Connectivity is checked, the named
 * Network is looked up and the request is sent. A FORBIDDEN code triggers logout, and the reply is
 * returned as a NetworkResponse.
 */
package com.yandex.pay.network.base

import com.yandex.pay.models.domain.NetworkResponse
import com.yandex.pay.models.network.NetworkName
import com.yandex.pay.network.Network
import com.yandex.pay.network.NetworkFacade
import com.yandex.pay.network.RequestCode
import com.yandex.pay.network.requests.YPayRequest
import kotlinx.coroutines.CoroutineScope

internal class YPayApiImplClosure7x1(
    private val facade: NetworkFacade,
    private val networkName: NetworkName,
    private val request: YPayRequest,
) : suspend (CoroutineScope) -> NetworkResponse {

    override suspend fun invoke(scope: CoroutineScope): NetworkResponse = with(facade) {
        networkStateChecker.ensureNetworkIsActive()
        // A failed lookup throws IllegalStateException instead of returning null.
        val network: Network = networks[networkName]
            ?: error("implementation for $networkName must be provided!")
        val response = network.executeRequest(request = request)
        // A forbidden response drops the current session
        if (response.code == RequestCode.FORBIDDEN.value) authFacade.logout()
        // Even after logout, the caller still receives this converted response.
        response.toNetworkResponse(requestName = request.requestName)
    }
}
