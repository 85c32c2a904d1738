/*
 * Applies a divider item's optional top and bottom margins to its root view each time it is
 * called, and ignores the payloads. The holder is captured at construction, so every call reads
 * the holder's current item.
 */
package com.yandex.pay.presentation.paymentresult

import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.yandex.pay.core.utils.getDimension
import com.yandex.pay.databinding.YpayItemDividerBinding

internal class PaymentResultAdapterDividerAdapterDelegateClosure2x1(
    private val holder: AdapterDelegateViewBindingViewHolder<
            PaymentResultItem.Divider,
            YpayItemDividerBinding
            >,
) : Function1<List<Any>, Unit> {

    override fun invoke(payloads: List<Any>) {
        // The cast throws ClassCastException if the root's layout params are not
        // RecyclerView.LayoutParams.
        val layoutParams = holder.binding.root.layoutParams.let {
            it as RecyclerView.LayoutParams
        }
        // A null margin resource leaves that margin unchanged, so a recycled view can keep a
        // margin set for an earlier item.
        holder.item.topMarginRes?.let {
            layoutParams.topMargin = holder.context.getDimension(it).toInt()
        }
        holder.item.bottomMarginRes?.let {
            layoutParams.bottomMargin = holder.context.getDimension(it).toInt()
        }
        // Assigning the params back requests a new layout, which makes the changed margins take
        // effect.
        holder.binding.root.layoutParams = layoutParams
    }
}
