/*
 * Gives the per-holder setup block for the add-contact loader row. A view-binding delegate from
 * adapterdelegates4 runs it for each new holder. It registers no bind callback or listeners.
 */
package com.yandex.pay.presentation.billingcontacts.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.yandex.pay.databinding.YpayItemContactListScreenAddLoaderBinding

internal object BillingContactAdapterDelegatesLoadingAddItemAdapterDelegateClosure2 : (
    AdapterDelegateViewBindingViewHolder<
        BillingContactAdapterContract.AddContactLoaderItem,
        YpayItemContactListScreenAddLoaderBinding,
    >,
) -> Unit {

    /**
     * Does nothing with the holder, so the loader row keeps its inflated layout whatever
     * AddContactLoaderItem is bound to it.
     */
    override fun invoke(
            viewHolder: AdapterDelegateViewBindingViewHolder<
                    BillingContactAdapterContract.AddContactLoaderItem,
                    YpayItemContactListScreenAddLoaderBinding,
                    >,
        ): Unit = Unit
}
