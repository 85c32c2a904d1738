/*
 * Gives the per-holder setup block for the general loading row. A view-binding delegate from
 * adapterdelegates4 calls it for each created holder, and this block registers no bind callback or
 * listeners.
 */
package com.yandex.pay.presentation.billingcontacts.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.yandex.pay.databinding.YpayItemContactListScreenLoaderBinding

internal object BillingContactAdapterDelegatesLoadingItemAdapterDelegateClosure2 : (
    AdapterDelegateViewBindingViewHolder<
        BillingContactAdapterContract.LoaderItem,
        YpayItemContactListScreenLoaderBinding,
    >,
) -> Unit {

    /**
     * Returns Unit at once, so every LoaderItem row displays only its inflated layout and keeps no
     * per-item state.
     */
    override fun invoke(
            viewHolder: AdapterDelegateViewBindingViewHolder<
                    BillingContactAdapterContract.LoaderItem,
                    YpayItemContactListScreenLoaderBinding,
                    >,
        ): Unit = Unit
}
