/*
 * Because the interface is sealed, a when over it must handle every stage. Only Success carries
 * the order, cart, merchant and card data.
 */
package com.yandex.pay.models.domain

import com.yandex.pay.CurrencyCode
import com.yandex.pay.MerchantData
import com.yandex.pay.Metadata
import com.yandex.pay.OrderId

/**
 * Состояние транзакции, которое отдаёт поллинг бэкенда.
 */
internal sealed interface TransactionState {

    object Initial : TransactionState

    data class Fingerprinting(val url: String) : TransactionState

    data class ThreeDSChallenge(val challengeUrl: String) : TransactionState

    object Authorized : TransactionState

    /**
     * Keeps the Throwable itself, so callers can inspect it or rethrow it.
     */
    data class Error(val exception: Throwable) : TransactionState

    data class Success(
        val orderId: OrderId,
        val currencyCode: CurrencyCode,
        val cart: Cart,
        val merchantData: MerchantData,
        val metadata: Metadata?,
        val userCard: UserCard,
        val cashback: Int?,
    ) : TransactionState
}
