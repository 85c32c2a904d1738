/*
 * Binds a merchant title row by copying the bound item's merchantTitle into the root view's text;
 * payloads are ignored, so each bind redraws fully.
 */
package com.yandex.pay.presentation.paymentresult

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.yandex.pay.databinding.YpayItemMerchantTitleBinding

internal class MerchantTitleUpdater(
    private val holder: AdapterDelegateViewBindingViewHolder<PaymentResultItem.MerchantTitle, YpayItemMerchantTitleBinding>
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        holder.binding.root.text = holder.item.merchantTitle
    }

}
