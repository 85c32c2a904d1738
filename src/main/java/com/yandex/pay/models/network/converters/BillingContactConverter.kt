/*
 * Copies a billing contact between its domain and DTO forms, in both directions, using the same
 * six fields on each side. Null in gives null out, so order data without a contact passes through
 * either direction unchanged.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.core.converter.Converter
import com.yandex.pay.models.domain.BillingContact
import com.yandex.pay.models.network.BillingContactDto

import javax.inject.Inject

internal class BillingContactConverter @Inject constructor () : Converter<BillingContact?, BillingContactDto?> {
    override fun convert(from: BillingContact?): BillingContactDto? = from?.let {
        BillingContactDto(
            id = it.id,
            firstName = it.firstName,
            secondName = it.secondName,
            lastName = it.lastName,
            phone = it.phone,
            email = it.email,
        )
    }

    /**
     * OrderDetailsConverter uses this direction to read the contact from incoming order details.
     */
    override fun reverse(from: BillingContactDto?): BillingContact? = from?.let {
        BillingContact(
            id = it.id,
            firstName = it.firstName,
            secondName = it.secondName,
            lastName = it.lastName,
            phone = it.phone,
            email = it.email,
        )
    }
}
