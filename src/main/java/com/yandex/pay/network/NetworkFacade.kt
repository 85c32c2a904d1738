/*
 * Runs a request on the IO dispatcher through the Network registered under the given name, after
 * first checking connectivity. A 403 response triggers a logout. The response is then converted
 * into a NetworkResponse with the name, request id, status, success flag and body, so non-2xx
 * codes are not thrown here.
 */
package com.yandex.pay.network

import com.yandex.pay.core.coroutines.CoroutineDispatchers
import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.di.sdk.AppScope
import com.yandex.pay.models.domain.NetworkResponse
import com.yandex.pay.models.network.NetworkName
import com.yandex.pay.network.requests.YPayRequest
import javax.inject.Inject
import kotlinx.coroutines.withContext
import okhttp3.Response

/**
 * Helps to choose right network and execute request
 */
@AppScope
internal class NetworkFacade @Inject constructor(
    val dispatchers: CoroutineDispatchers,
    val networkStateChecker: NetworkStateChecker,
    val networks: Map<NetworkName, @JvmSuppressWildcards Network>,
    val authFacade: AuthFacade,
) {

    suspend fun executeRequest(request: YPayRequest, networkName: NetworkName): NetworkResponse = withContext(dispatchers.io) {
        networkStateChecker.ensureNetworkIsActive()
        val network = networks[networkName]
        // A missing map entry is a wiring error and throws IllegalStateException.
        checkNotNull(network) { "implementation for $networkName must be provided!" }

        val okHttpResponse = network.executeRequest(request)
        val response = checkSpecificCodes(okHttpResponse)
        response.toNetworkResponse(request.requestName)
    }

    private suspend fun checkSpecificCodes(response: Response): Response {
        if (response.code == RequestCode.FORBIDDEN.value) {
            // The response is still returned after logout, so the caller also sees the 403.
            authFacade.logout()
        }
        return response
    }

    fun Response.toNetworkResponse(requestName: String): NetworkResponse = NetworkResponse(
        requestName,
        requestId(),
        code,
        isSuccessful,
        body
    )

    /**
     * Empty when the server sent no X-Request-Id header.
     */
    private fun Response.requestId(): String = header(Header.RequestId.value).orEmpty()
}
