/*
 * Fills a cashback row in the shared cart-item layout. Both label and sum get the medium text
 * appearance, the label shows a fixed cashback title, and the sum shows the plus points with a
 * plus icon after them. Styles, text and icon are all set on every bind, not once at inflation.
 */
package com.yandex.pay.presentation.paymentresult

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.yandex.pay.base.R
import com.yandex.pay.core.utils.getDimension
import com.yandex.pay.databinding.YpayItemCartItemBinding

internal object PaymentResultAdapterCashbackAdapterDelegateClosure2 : Function1<
        AdapterDelegateViewBindingViewHolder<PaymentResultItem.CashBack, YpayItemCartItemBinding>,
        Unit
        >{

    override fun invoke(
        holder: AdapterDelegateViewBindingViewHolder<PaymentResultItem.CashBack, YpayItemCartItemBinding>
    ) {
        holder.bind {
            holder.binding.ypayLabel.setTextAppearance(R.style.YPayTextAppearance_Text_M)
            holder.binding.ypaySum.setTextAppearance(R.style.YPayTextAppearance_Text_M)

            holder.binding.ypayLabel.setText(R.string.ypay_cashback_info_title)
            holder.binding.ypaySum.text = holder.item.plusPoints.toString()

            // The dimension is cut to whole pixels by toInt, so 8.75 becomes 8.
            holder.binding.ypaySum.compoundDrawablePadding =
                holder.context.getDimension(R.dimen.ypay_grid_2).toInt()
            // The arguments are start, top, end and bottom, and 0 means no drawable, so the icon
            // sits at the end: right in left-to-right layouts, left in right-to-left ones.
            holder.binding.ypaySum.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.drawable.ypay_ic_plus_12, 0,
            )
        }
    }
}
