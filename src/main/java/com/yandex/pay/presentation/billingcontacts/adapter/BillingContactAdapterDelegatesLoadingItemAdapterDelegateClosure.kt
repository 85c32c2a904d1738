/*
 * Builds the view binding for the general loading row of the contact list. It takes the inflater
 * and parent list view from a view-binding adapter delegate and returns the loader binding.
 */
package com.yandex.pay.presentation.billingcontacts.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.yandex.pay.databinding.YpayItemContactListScreenLoaderBinding

internal object BillingContactAdapterDelegatesLoadingItemAdapterDelegateClosure : (
    LayoutInflater,
    ViewGroup,
) -> YpayItemContactListScreenLoaderBinding {

    /**
     * The false flag uses root only for layout params and leaves the view detached for the list to
     * attach.
     */
    override fun invoke(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
    ): YpayItemContactListScreenLoaderBinding =
        YpayItemContactListScreenLoaderBinding.inflate(
            layoutInflater,
            root,
            false,
        )
}
