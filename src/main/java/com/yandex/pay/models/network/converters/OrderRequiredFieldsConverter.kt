/*
 * Turns an order's optional required-fields DTO into domain RequiredFields, listing which contact
 * fields billing and shipping each require.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.core.converter.OneWayConverter
import com.yandex.pay.core.utils.addIfNotNull
import com.yandex.pay.models.domain.RequiredFields
import com.yandex.pay.models.domain.contact.Field
import com.yandex.pay.models.network.response.RequiredFieldsDto

import javax.inject.Inject

internal class OrderRequiredFieldsConverter @Inject constructor() : OneWayConverter<RequiredFieldsDto?, RequiredFields> {

    override fun convert(from: RequiredFieldsDto?): RequiredFields {

        // A missing DTO gives RequiredFields built from its default arguments.
        if (from == null) {
            return RequiredFields()
        }

        return RequiredFields(
            billingFields = buildList {
                // A field is added only when its flag is true. A false or null flag, or a missing
                // billing block, adds nothing. So true email and true phone give [EMAIL, PHONE] in
                // that order.
                addIfNotNull(from.billingFields?.email?.takeIf { it }?.let { Field.EMAIL })
                addIfNotNull(from.billingFields?.phone?.takeIf { it }?.let { Field.PHONE })
            },
            shippingFields = buildList {
                // Shipping follows the same rule independently of billing.
                addIfNotNull(from.shippingFields?.email?.takeIf { it }?.let { Field.EMAIL })
                addIfNotNull(from.shippingFields?.phone?.takeIf { it }?.let { Field.PHONE })
            },
        )
    }
}
