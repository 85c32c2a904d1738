/*
 * Fills a payment-result summary row: each time a Summary item is bound to a holder, its total is
 * formatted as a price and placed into a string resource shown in the total text view.
 */
package com.yandex.pay.presentation.paymentresult

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.yandex.pay.base.R
import com.yandex.pay.core.utils.getCurrentLocale
import com.yandex.pay.databinding.YpayItemPaymentResultSummaryBinding
import com.yandex.pay.presentation.payment.PriceFormatter
import java.util.Currency

internal object PaymentResultAdapterSummaryAdapterDelegateClosure2 :
    (AdapterDelegateViewBindingViewHolder<PaymentResultItem.Summary, YpayItemPaymentResultSummaryBinding>) -> Unit {

    override fun invoke(
        holder: AdapterDelegateViewBindingViewHolder<PaymentResultItem.Summary, YpayItemPaymentResultSummaryBinding>
    ) = with(holder) {
        bind {
            // Currency.getInstance throws IllegalArgumentException if the text form of
            // currencyCode is not a supported ISO 4217 code.
            val priceText = PriceFormatter.format(
                currency = Currency.getInstance(item.currencyCode.toString()),
                locale = context.getCurrentLocale(),
                value = item.total
            )

            binding.ypayTotal.text = context.getString(R.string.ypay_summary_price, priceText)
        }
    }
}
