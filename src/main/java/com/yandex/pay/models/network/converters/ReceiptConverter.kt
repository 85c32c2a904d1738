/*
 * Converts a receipt between domain and network shapes in both directions. Plain fields are copied
 * as they are. The nested supplier, agent and mark quantity go to their own injected converters,
 * and each one's convert or reverse is chosen to match the direction being taken, so a change to a
 * nested shape belongs in that converter rather than here.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.core.converter.Converter
import com.yandex.pay.models.domain.Receipt
import com.yandex.pay.models.network.ReceiptDto
import javax.inject.Inject

internal class ReceiptConverter @Inject constructor(
    private val supplierConverter: SupplierConverter,
    private val agentConverter: AgentConverter,
    private val markQuantityConverter: MarkQuantityConverter
) : Converter<Receipt?, ReceiptDto?> {

    override fun convert(from: Receipt?): ReceiptDto? {
        // Null in gives null out, so an absent receipt passes through without an empty DTO being
        // built.
        if (from == null) {
            return null
        }
        return ReceiptDto(
            tax = from.tax,
            title = from.title,
            excise = from.excise,
            paymentMethodType = from.paymentMethodType,
            paymentSubjectType = from.paymentSubjectType,
            measure = from.measure,
            productCode = from.productCode,
            markQuantity = markQuantityConverter.convert(from.markQuantity),
            agent = agentConverter.convert(from.agent),
            supplier = supplierConverter.convert(from.supplier)
        )
    }

    override fun reverse(from: ReceiptDto?): Receipt? {
        if (from == null) {
            return null
        }
        return Receipt(
            tax = from.tax,
            supplier = supplierConverter.reverse(from.supplier),
            title = from.title,
            paymentMethodType = from.paymentMethodType,
            agent = agentConverter.reverse(from.agent),
            productCode = from.productCode,
            paymentSubjectType = from.paymentSubjectType,
            measure = from.measure,
            excise = from.excise,
            markQuantity = markQuantityConverter.reverse(from.markQuantity)
        )
    }
}
