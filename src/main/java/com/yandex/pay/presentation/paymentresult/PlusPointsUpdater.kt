/*
 * Binds a plus points card by handing the root snippet view a new PlusPoints state built from the
 * bound item; payloads are ignored, so every bind redraws fully.
 */
package com.yandex.pay.presentation.paymentresult

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.yandex.pay.databinding.YpayItemPaymentSnippetBinding
import com.yandex.pay.presentation.views.PaymentSnippetView

internal class PlusPointsUpdater(
    private val holder: AdapterDelegateViewBindingViewHolder<PaymentResultItem.PlusPointsCard, YpayItemPaymentSnippetBinding>
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        // A fresh state object is built on each bind from the current item.
        holder.binding.root.update(
            PaymentSnippetView.State.PlusPoints(
                holder.item.plusPoints,
                false
            )
        )
    }

}
