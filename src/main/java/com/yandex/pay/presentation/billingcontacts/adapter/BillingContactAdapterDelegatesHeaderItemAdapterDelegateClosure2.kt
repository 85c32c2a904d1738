/*
 * Gives the per-holder setup block for header rows. A view-binding delegate from adapterdelegates4
 * runs this block once for each new holder. Here it registers no bind callback and no listeners.
 */
package com.yandex.pay.presentation.billingcontacts.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.yandex.pay.databinding.YpayItemContactListScreenHeaderBinding

internal object BillingContactAdapterDelegatesHeaderItemAdapterDelegateClosure2 : (
    AdapterDelegateViewBindingViewHolder<
        BillingContactAdapterContract.HeaderItem,
        YpayItemContactListScreenHeaderBinding,
    >,
) -> Unit {

    /**
     * Leaves the holder untouched, so a header row shows only its static inflated layout, whatever
     * HeaderItem it is bound to.
     */
    override fun invoke(
        viewHolder: AdapterDelegateViewBindingViewHolder<
            BillingContactAdapterContract.HeaderItem,
            YpayItemContactListScreenHeaderBinding,
        >,
    ) = Unit
}
