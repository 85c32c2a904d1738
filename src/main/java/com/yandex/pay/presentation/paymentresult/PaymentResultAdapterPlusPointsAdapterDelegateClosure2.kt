/*
 * Sets up a plus points holder by registering a PlusPointsUpdater over it as the bind callback,
 * which runs on every bind.
 */
package com.yandex.pay.presentation.paymentresult

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.yandex.pay.databinding.YpayItemPaymentSnippetBinding

internal object PaymentResultAdapterPlusPointsAdapterDelegateClosure2 :
    (AdapterDelegateViewBindingViewHolder<PaymentResultItem.PlusPointsCard, YpayItemPaymentSnippetBinding>) -> Unit {
    override fun invoke(
        adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<PaymentResultItem.PlusPointsCard, YpayItemPaymentSnippetBinding>,
    ) {
        // The updater reads the item at bind time, so a recycled holder shows its newly bound
        // card.
        adapterDelegateViewBinding.bind(PlusPointsUpdater(holder = adapterDelegateViewBinding))
    }
}
