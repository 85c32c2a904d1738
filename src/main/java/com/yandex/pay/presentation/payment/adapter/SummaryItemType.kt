/*
 * A summary row holds either loaded order data, with an optional merchant name, or a loading
 * placeholder.
 */
package com.yandex.pay.presentation.payment.adapter

import com.yandex.pay.CurrencyCode

internal sealed interface SummaryItemType {

    data class SummaryItem(
        val merchantName: String?,
        val orderSum: String,
        val currencyCode: CurrencyCode,
        val isEnabled: Boolean,
    ) : SummaryItemType

    object LoadingSummaryItem : SummaryItemType
}
