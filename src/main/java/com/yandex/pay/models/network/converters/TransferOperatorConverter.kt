/*
 * Maps a transfer operator between its domain and network forms in both directions. Inn, name,
 * address and phones are copied field for field, with no checks or reshaping.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.core.converter.Converter
import com.yandex.pay.models.domain.TransferOperator
import com.yandex.pay.models.network.TransferOperatorDto
import javax.inject.Inject

internal class TransferOperatorConverter @Inject constructor() : Converter<TransferOperator?, TransferOperatorDto?> {

    override fun convert(from: TransferOperator?): TransferOperatorDto? {
        // A missing operator stays missing: null in gives null out, the same as in reverse.
        if (from == null) {
            return null
        }

        return TransferOperatorDto(
            inn = from.inn,
            name = from.name,
            address = from.address,
            phones = from.phones
        )
    }

    override fun reverse(from: TransferOperatorDto?): TransferOperator? {
        if (from == null) {
            return null
        }

        return TransferOperator(
            inn = from.inn,
            name = from.name,
            address = from.address,
            phones = from.phones
        )
    }

}
