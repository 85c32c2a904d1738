/*
 * Holds a user's stored choices; every field is nullable, so any of them may be unset.
 */
package com.yandex.pay.models.domain

public data class UserSettings(
    public val cardId: CardId?,
    public val addressId: String?,
    public val shippingContactId: String?,
    public val billingContactId: String?,
    public val isCheckoutOnboarded: Boolean?,
)
