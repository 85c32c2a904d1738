/*
 * Cashback query body: the checkout sheet, the chosen card id and the verify_email flag. All three
 * are required.
 */
package com.yandex.pay.models.network.request

import com.yandex.pay.models.domain.CardId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class CashbackRequestDto(
    @SerialName("checkout_sheet") val checkoutSheet: CheckoutSheet,
    @SerialName("card_id") val cardId: CardId,
    @SerialName("verify_email") val verifyEmail: Boolean,
)
