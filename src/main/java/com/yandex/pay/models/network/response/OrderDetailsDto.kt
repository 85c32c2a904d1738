/*
 * Holds an order's currency, cart and optional billing contact and encrypted token, decoded from
 * JSON by kotlinx.serialization using the snake_case keys.
 */
package com.yandex.pay.models.network.response

import com.yandex.pay.CurrencyCode
import com.yandex.pay.models.domain.EncryptedToken
import com.yandex.pay.models.network.BillingContactDto
import com.yandex.pay.models.network.CartDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing currency_code or cart makes decoding fail, while an absent billing contact or token
 * decodes to null through its default.
 */
@Serializable
internal class OrderDetailsDto(
    @SerialName("currency_code")
    val currencyCode: CurrencyCode,

    @SerialName("cart")
    val cart: CartDto,

    @SerialName("billing_contact")
    val billingContact: BillingContactDto? = null,

    // The server sends the encrypted payment token under the short key "t".
    @SerialName("t")
    val encryptedToken: EncryptedToken? = null,
)
