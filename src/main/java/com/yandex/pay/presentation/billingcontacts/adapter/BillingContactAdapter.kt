/*
 * Shows the billing contact list in a RecyclerView. The list diff runs asynchronously using the
 * callback below, and five registered delegates split the drawing of the items.
 */
package com.yandex.pay.presentation.billingcontacts.adapter

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

internal class BillingContactAdapter : AsyncListDifferDelegationAdapter<BillingContactAdapterContract>(
    BillingContactAdapterCallback()
) {

    init {
        // Each addDelegate call gets the next view type number, so this order fixes the view type
        // ids.
        delegatesManager
            .addDelegate(headerItemAdapterDelegate())
            .addDelegate(addItemAdapterDelegate())
            .addDelegate(loadingItemAdapterDelegate())
            .addDelegate(loadingAddItemAdapterDelegate())
            .addDelegate(contactItemAdapterDelegate())
    }
}
