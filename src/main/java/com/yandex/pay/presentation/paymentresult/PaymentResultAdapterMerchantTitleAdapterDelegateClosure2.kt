/*
 * Sets up a merchant title holder by registering a MerchantTitleUpdater over it as the bind
 * callback, which the library runs on every bind.
 */
package com.yandex.pay.presentation.paymentresult

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.yandex.pay.databinding.YpayItemMerchantTitleBinding

internal object PaymentResultAdapterMerchantTitleAdapterDelegateClosure2 :
    (AdapterDelegateViewBindingViewHolder<PaymentResultItem.MerchantTitle, YpayItemMerchantTitleBinding>) -> Unit {
    override fun invoke(
        adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<PaymentResultItem.MerchantTitle, YpayItemMerchantTitleBinding>,
    ) {
        // It reads holder.item only when a bind runs, so it follows the holder as it is rebound to
        // other items.
        adapterDelegateViewBinding.bind(MerchantTitleUpdater(holder = adapterDelegateViewBinding))
    }
}
