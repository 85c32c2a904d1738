/*
 * Maps a supplier between domain and network models both ways, copying inn, name and phones
 * unchanged. A null on either side maps to null. ReceiptConverter uses it for a receipt's supplier
 * in both directions.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.core.converter.Converter
import com.yandex.pay.models.domain.Supplier
import com.yandex.pay.models.network.SupplierDto
import javax.inject.Inject

internal class SupplierConverter @Inject constructor() : Converter<Supplier?, SupplierDto?> {

    override fun convert(from: Supplier?): SupplierDto? {
        if (from == null) {
            return null
        }

        return SupplierDto(
            inn = from.inn,
            name = from.name,
            phones = from.phones
        )
    }

    override fun reverse(from: SupplierDto?): Supplier? {
        if (from == null) {
            return null
        }

        return Supplier(
            name = from.name,
            inn = from.inn,
            phones = from.phones
        )
    }

}
