/*
 * Serializable network model of an agent, read from snake_case JSON keys.
 */
package com.yandex.pay.models.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only agent_type is required; each other field falls back to null when the key is absent.
 */
@Serializable
internal class AgentDto(
    @SerialName("agent_type") val agentType: Int,
    @SerialName("operation") val operation: String? = null,
    @SerialName("transfer_operator") val transferOperator: TransferOperatorDto? = null,
    @SerialName("payments_operator") val paymentsOperator: PaymentsOperatorDto? = null,
    @SerialName("phones") val phones: List<String>? = null
) {
    /**
     * The empty companion object lets other code declare extensions on AgentDto.Companion.
     */
    companion object
}
