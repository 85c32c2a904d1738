/*
 * Describes the POST that starts a transaction for a checkout order. The order id goes into the
 * path, the DTO into the JSON body, and Accept and User-Agent headers are added.
 */
package com.yandex.pay.network.requests

import com.yandex.pay.models.network.request.StartTrxRequestDto
import com.yandex.pay.network.Header
import com.yandex.pay.network.RestMethod
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

internal class StartTransactionRequest(
    checkoutOrderId: String,
    private val startTrxRequestDto: StartTrxRequestDto
) : YPayRequest {
    override val requestName = "start_transaction"
    override val method = RestMethod.POST
    override val requestPath = "api/v1/orders/${checkoutOrderId}/transactions"
    override val requestEncoding = RequestEncoding.Body

    override fun params() = Json.encodeToJsonElement(startTrxRequestDto).jsonObject

    override fun additionalHeaders(): Map<String, String> = mapOf(
            Header.Accept.value to "application/json",
            Header.UserAgent.value to userAgent
        )

    /**
     * Reads the JVM http.agent system property on each access. If the property is unset,
     * requireNotNull throws IllegalArgumentException, so additionalHeaders fails rather than
     * sending an empty agent.
     */
    private val userAgent: String
        get() = requireNotNull(System.getProperty("http.agent"))

    companion object {
        fun create(
            checkoutOrderId: String,
            startTrxRequestDto: StartTrxRequestDto
        ): StartTransactionRequest {
            return StartTransactionRequest(checkoutOrderId, startTrxRequestDto)
        }
    }
}
