/*
 * Sets up a product holder by registering a ProductUpdater over it as the bind callback, which
 * runs on every bind.
 */
package com.yandex.pay.presentation.paymentresult

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.yandex.pay.databinding.YpayItemCartItemBinding

internal object PaymentResultAdapterProductAdapterDelegateClosure2 :
    (AdapterDelegateViewBindingViewHolder<PaymentResultItem.Product, YpayItemCartItemBinding>) -> Unit {
    override fun invoke(
        adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<PaymentResultItem.Product, YpayItemCartItemBinding>,
    ) {
        // The updater reads the item at bind time, so a recycled holder shows its new product.
        adapterDelegateViewBinding.bind(ProductUpdater(holder = adapterDelegateViewBinding))
    }
}
