package com.yandex.pay.network.base

import com.yandex.pay.models.domain.NetworkResponse
import com.yandex.pay.models.network.NetworkName
import com.yandex.pay.network.NetworkFacade
import com.yandex.pay.network.RequestCode
import com.yandex.pay.network.requests.YPayRequest

/**
 * Fails fast when the network is inactive, and throws IllegalStateException if networkName has no
 * registered implementation.
 */
internal suspend fun NetworkFacade.executeWithLogout9(
    networkName: NetworkName,
    request: YPayRequest,
): NetworkResponse {
    networkStateChecker.ensureNetworkIsActive()

    val network = networks[networkName] ?: error("implementation for $networkName must be provided!")

    val networkResponse = network.executeRequest(request)

    if (networkResponse.code == RequestCode.FORBIDDEN.value) {
        // A 403 logs the user out, but the response is still converted and returned to the caller.
        authFacade.logout()
    }

    return networkResponse.toNetworkResponse(request.requestName)
}
