package com.yandex.pay.models.network.response

import com.yandex.pay.models.domain.TransactionId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A payment transaction: [status] is NEW, FINGERPRINTING, THREEDS_CHALLENGE, AUTHORIZED or FAILED.
 */
@Serializable
internal class TrxDto(
    @SerialName("transaction_id") val transactionId: TransactionId,
    val status: String,
    @SerialName("action_url") val actionUrl: String? = null,
)
