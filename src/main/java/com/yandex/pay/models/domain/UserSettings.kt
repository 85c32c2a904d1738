package com.yandex.pay.models.domain

public data class UserSettings(
    public val cardId: CardId?,
    public val addressId: String?,
    public val contactId: String?,
    public val isCheckoutOnboarded: Boolean?,
)
