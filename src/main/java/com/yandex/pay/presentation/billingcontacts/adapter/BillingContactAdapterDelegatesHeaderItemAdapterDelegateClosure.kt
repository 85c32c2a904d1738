/*
 * Builds the view binding for the contact list header row. A view-binding adapter delegate can use
 * it as its binding factory: it receives a layout inflater and the parent list view and returns
 * the header binding.
 */
package com.yandex.pay.presentation.billingcontacts.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.yandex.pay.databinding.YpayItemContactListScreenHeaderBinding

internal object BillingContactAdapterDelegatesHeaderItemAdapterDelegateClosure : (
    LayoutInflater,
    ViewGroup,
) -> YpayItemContactListScreenHeaderBinding {

    /**
     * Passing false means the parent supplies only layout params; the view is not attached here,
     * and the list attaches it later.
     */
    override fun invoke(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
    ): YpayItemContactListScreenHeaderBinding =
        YpayItemContactListScreenHeaderBinding.inflate(
            layoutInflater,
            root,
            false,
        )
}
