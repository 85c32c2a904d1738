/*
 * Sets up a divider holder by registering, as its bind callback, a
 * PaymentResultAdapterDividerAdapterDelegateClosure2x1 built around that same holder.
 */
package com.yandex.pay.presentation.paymentresult

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.yandex.pay.databinding.YpayItemDividerBinding

internal object PaymentResultAdapterDividerAdapterDelegateClosure2 :
    (AdapterDelegateViewBindingViewHolder<PaymentResultItem.Divider, YpayItemDividerBinding>) -> Unit {
    override fun invoke(
        adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<PaymentResultItem.Divider, YpayItemDividerBinding>,
    ) {
        // Runs once per created holder, and the library then calls the registered callback on
        // every bind of it.
        adapterDelegateViewBinding.bind(PaymentResultAdapterDividerAdapterDelegateClosure2x1(adapterDelegateViewBinding))
    }
}
