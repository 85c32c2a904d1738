/*
 * Plain holder of an agent's type code, operation, operators and phone numbers.
 */
package com.yandex.pay.models.domain

class Agent(
    val agentType: Int,
    val operation: String?,
    val transferOperator: TransferOperator?,
    val paymentsOperator: PaymentsOperator?,
    val phones: List<String>?,
)
