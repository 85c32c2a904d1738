/*
 * Fills a total row that reuses the cart-item layout: on each bind, the label and sum get a medium
 * text style, the label gets the total caption, and the sum shows item.sum formatted for the
 * item's currency and the current locale.
 */
package com.yandex.pay.presentation.paymentresult

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.yandex.pay.base.R
import com.yandex.pay.core.utils.getCurrentLocale
import com.yandex.pay.databinding.YpayItemCartItemBinding
import com.yandex.pay.presentation.payment.PriceFormatter
import java.util.Currency

internal object PaymentResultAdapterTotalAdapterDelegateClosure2 :
    (AdapterDelegateViewBindingViewHolder<PaymentResultItem.Total, YpayItemCartItemBinding>) -> Unit {

    override fun invoke(
        holder: AdapterDelegateViewBindingViewHolder<PaymentResultItem.Total, YpayItemCartItemBinding>
    ) = with(holder) {
        bind {
            // Styles are applied on every bind, not only at creation, so a recycled holder ends up
            // with the same look.
            binding.ypayLabel.setTextAppearance(R.style.YPayTextAppearance_Text_M_Medium)
            binding.ypaySum.setTextAppearance(R.style.YPayTextAppearance_Text_M_Medium)
            binding.ypayLabel.setText(R.string.ypay_payment_result_total_label)

            binding.ypaySum.text = PriceFormatter.format(
                currency = Currency.getInstance(item.currencyCode.toString()),
                locale = context.getCurrentLocale(),
                value = item.sum
            )
        }
    }
}
