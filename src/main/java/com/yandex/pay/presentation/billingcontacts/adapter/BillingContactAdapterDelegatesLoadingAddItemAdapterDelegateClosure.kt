/*
 * Builds the view binding for the loader row shown while a contact is being added. It takes the
 * layout inflater and parent list view from a view-binding adapter delegate and returns the new
 * binding.
 */
package com.yandex.pay.presentation.billingcontacts.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.yandex.pay.databinding.YpayItemContactListScreenAddLoaderBinding

internal object BillingContactAdapterDelegatesLoadingAddItemAdapterDelegateClosure : (
    LayoutInflater,
    ViewGroup,
) -> YpayItemContactListScreenAddLoaderBinding {

    /**
     * With false, the parent only supplies layout params, so the view is not attached twice when
     * the list adds it.
     */
    override fun invoke(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
    ): YpayItemContactListScreenAddLoaderBinding =
        YpayItemContactListScreenAddLoaderBinding.inflate(
            layoutInflater,
            root,
            false,
        )
}
