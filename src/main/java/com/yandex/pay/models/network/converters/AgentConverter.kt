/*
 * Maps an agent between its domain form and its network DTO in both directions. Agent type,
 * operation and phones are copied unchanged, while the two nested operator objects are handed to
 * their own injected converters.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.core.converter.Converter
import com.yandex.pay.models.domain.Agent
import com.yandex.pay.models.network.AgentDto

import javax.inject.Inject

internal class AgentConverter @Inject constructor(
    private val transferOperatorConverter: TransferOperatorConverter,
    private val paymentsOperatorConverter: PaymentsOperatorConverter,
) : Converter<Agent?, AgentDto?> {

    /**
     * A null agent returns null straight away, so neither operator converter is called for it. The
     * reverse direction below follows the same rule.
     */
    override fun convert(from: Agent?): AgentDto? = from?.let {
        AgentDto(
            agentType = it.agentType,
            operation = it.operation,
            transferOperator = transferOperatorConverter.convert(it.transferOperator),
            paymentsOperator = paymentsOperatorConverter.convert(it.paymentsOperator),
            phones = it.phones
        )
    }

    override fun reverse(from: AgentDto?): Agent? = from?.let {
        Agent(
            agentType = it.agentType,
            operation = it.operation,
            transferOperator = transferOperatorConverter.reverse(it.transferOperator),
            paymentsOperator = paymentsOperatorConverter.reverse(it.paymentsOperator),
            phones = it.phones
        )
    }
}
