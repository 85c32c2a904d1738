/*
 * Defines the request body for a create call, whose fields kotlinx.serialization writes under the
 * snake_case keys given in each SerialName.
 */
package com.yandex.pay.models.network.request

import com.yandex.pay.CurrencyCode
import com.yandex.pay.models.domain.EncryptedToken
import com.yandex.pay.models.network.BillingContactDto
import com.yandex.pay.models.network.CartDto
import com.yandex.pay.models.network.PaymentMethodDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The order amount is carried as a String rather than a number, and the encrypted token goes under
 * the short key "t". The token, billing contact and metadata default to null, so callers may leave
 * them out.
 */
@Serializable
internal class CreateRequestDto(
    @SerialName("merchant_id")
    val merchantId: String,
    @SerialName("currency_code")
    val currencyCode: CurrencyCode,
    @SerialName("cart")
    val cart: CartDto,
    @SerialName("payment_method")
    val paymentMethod: PaymentMethodDto,
    @SerialName("order_amount")
    val orderAmount: String,
    @SerialName("t")
    val encryptedToken: EncryptedToken? = null,
    @SerialName("billing_contact")
    val billingContact: BillingContactDto? = null,
    @SerialName("metadata")
    val metadata: String? = null,
)
