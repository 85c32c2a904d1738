/*
 * Describes a GET that looks up one transaction. The transaction is identified only by the id,
 * which is inserted into the path when the object is built.
 */
package com.yandex.pay.network.requests

import com.yandex.pay.network.RestMethod

internal class CheckTransactionRequest(
    transactionId: String
) : YPayRequest {
    override val requestName = "check_transaction"
    override val method = RestMethod.GET
    override val requestPath = "api/v1/transactions/${transactionId}"
    override val requestEncoding = RequestEncoding.Query

    companion object {
        fun create(transactionId: String): CheckTransactionRequest {
            return CheckTransactionRequest(transactionId)
        }
    }
}
