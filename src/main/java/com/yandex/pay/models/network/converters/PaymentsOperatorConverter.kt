/*
 * Maps a payments operator between its domain model and its network DTO in both directions,
 * carrying only the phones field across. A null input on either side yields null rather than an
 * empty object.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.core.converter.Converter
import com.yandex.pay.models.domain.PaymentsOperator
import com.yandex.pay.models.network.PaymentsOperatorDto
import javax.inject.Inject

internal class PaymentsOperatorConverter @Inject constructor() : Converter<PaymentsOperator?, PaymentsOperatorDto?> {

    override fun reverse(from: PaymentsOperatorDto?): PaymentsOperator? {
        if (from == null) {
            return null
        }

        return PaymentsOperator(
            phones = from.phones
        )
    }

    override fun convert(from: PaymentsOperator?): PaymentsOperatorDto? {
        if (from == null) {
            return null
        }

        return PaymentsOperatorDto(
            phones = from.phones
        )
    }

}
