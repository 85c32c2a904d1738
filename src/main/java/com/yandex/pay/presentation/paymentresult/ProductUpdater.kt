/*
 * Binds a cart product row by styling the label and sum, writing the item name, and formatting the
 * price through PriceFormatter with the item's currency and the holder's locale.
 */
package com.yandex.pay.presentation.paymentresult

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.yandex.pay.base.R
import com.yandex.pay.core.utils.getCurrentLocale
import com.yandex.pay.databinding.YpayItemCartItemBinding
import com.yandex.pay.presentation.payment.PriceFormatter
import java.util.Currency

internal class ProductUpdater(
    private val holder: AdapterDelegateViewBindingViewHolder<PaymentResultItem.Product, YpayItemCartItemBinding>
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        // Applied on every bind, so any style a recycled view carried is replaced.
        holder.binding.ypayLabel.setTextAppearance(R.style.YPayTextAppearance_Text_M)
        holder.binding.ypaySum.setTextAppearance(R.style.YPayTextAppearance_Text_M)

        holder.binding.ypayLabel.text = holder.item.name
        // Currency.getInstance throws IllegalArgumentException unless the string is a known ISO
        // 4217 code such as RUB.
        holder.binding.ypaySum.text = PriceFormatter.format(
            Currency.getInstance(holder.item.currencyCode.toString()),
            holder.context.getCurrentLocale(),
            holder.item.price
        )
    }

}
