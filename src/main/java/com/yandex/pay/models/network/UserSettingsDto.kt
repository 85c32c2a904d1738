/*
 * User settings keyed in snake_case. Every field defaults to null, and with encodeDefaults left
 * off, fields still at null are left out of the encoded JSON, so a request carries only the
 * settings it sets.
 */
package com.yandex.pay.models.network

import com.yandex.pay.models.domain.CardId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class UserSettingsDto(
    @SerialName("card_id") val cardId: CardId? = null,
    @SerialName("address_id") val addressId: String? = null,
    @SerialName("billing_contact_id") val billingContactId: String? = null,
    @SerialName("shipping_contact_id") val shippingContactId: String? = null,
    @SerialName("is_checkout_onboarded") val isCheckoutOnboarded: Boolean? = null,
)
