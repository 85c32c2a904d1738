/*
 * Fills a discount row in the cart-item layout. The label text comes from the item's own string
 * resource. The sum is the discount formatted as a price in the item's currency and the device's
 * current locale, then placed into a discount string resource. The sum uses the negative text
 * appearance, while the label uses the plain medium one.
 */
package com.yandex.pay.presentation.paymentresult

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.yandex.pay.base.R
import com.yandex.pay.core.utils.getCurrentLocale
import com.yandex.pay.databinding.YpayItemCartItemBinding
import com.yandex.pay.presentation.payment.PriceFormatter
import java.util.Currency

internal object PaymentResultAdapterDiscountAdapterDelegateClosure2 : Function1<
        AdapterDelegateViewBindingViewHolder<PaymentResultItem.Discount, YpayItemCartItemBinding>,
        Unit
        >{

    override fun invoke(
        holder: AdapterDelegateViewBindingViewHolder<PaymentResultItem.Discount, YpayItemCartItemBinding>
    ) {
        holder.bind {
            holder.binding.ypayLabel.setTextAppearance(R.style.YPayTextAppearance_Text_M)
            holder.binding.ypaySum.setTextAppearance(R.style.YPayTextAppearance_Text_M_Negative)

            holder.binding.ypayLabel.setText(holder.item.labelRes)
            // Currency.getInstance throws IllegalArgumentException when the currency code string
            // is not a valid ISO 4217 code, so such an item fails during bind.
            holder.binding.ypaySum.text = holder.context.getString(
                R.string.ypay_payment_result_discount,
                PriceFormatter.format(
                    Currency.getInstance(holder.item.currencyCode.toString()),
                    holder.context.getCurrentLocale(),
                    holder.item.discount.toString(),
                ),
            )
        }
    }
}
