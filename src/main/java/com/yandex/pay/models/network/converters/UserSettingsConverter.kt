/*
 * Converts user settings between their domain and DTO forms using positional constructor
 * arguments.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.core.converter.Converter
import com.yandex.pay.models.domain.UserSettings
import com.yandex.pay.models.network.UserSettingsDto

import javax.inject.Inject

internal class UserSettingsConverter @Inject constructor() : Converter<UserSettings, UserSettingsDto> {

    override fun convert(from: UserSettings): UserSettingsDto {
        // Arguments are passed by position: card, address, billing contact, shipping contact,
        // onboarding flag. This order must match the DTO constructor.
        return UserSettingsDto(
            from.cardId,
            from.addressId,
            from.billingContactId,
            from.shippingContactId,
            from.isCheckoutOnboarded
        )
    }

    /**
     * Here the shipping contact id is passed before the billing id, unlike in convert. Each
     * position must match UserSettings' constructor order.
     */
    override fun reverse(from: UserSettingsDto): UserSettings {
        return UserSettings(
            from.cardId,
            from.addressId,
            from.shippingContactId,
            from.billingContactId,
            from.isCheckoutOnboarded
        )
    }
}
