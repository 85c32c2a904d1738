/*
 * Wraps a TransactionId as the details of one transaction.
 */
package com.yandex.pay.models.domain

internal data class TransactionDetails(val transactionId: TransactionId)
