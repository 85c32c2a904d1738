/*
 * Decides, for the list differ, which old and new billing items are the same row and whether that
 * row must be rebound.
 */
package com.yandex.pay.presentation.billingcontacts.adapter

import androidx.recyclerview.widget.DiffUtil

internal class BillingContactAdapterCallback : DiffUtil.ItemCallback<BillingContactAdapterContract>() {

    override fun areItemsTheSame(
        oldItem: BillingContactAdapterContract,
        newItem: BillingContactAdapterContract
    ): Boolean {
        // Header, add button and loader have one row each, so a matching type is enough and a new
        // onClick lambda still keeps the same row.
        if (oldItem is BillingContactAdapterContract.AddItem &&
            newItem is BillingContactAdapterContract.AddItem
        ) {
            return true
        }
        if (oldItem is BillingContactAdapterContract.HeaderItem &&
            newItem is BillingContactAdapterContract.HeaderItem
        ) {
            return true
        }
        if (oldItem is BillingContactAdapterContract.LoaderItem &&
            newItem is BillingContactAdapterContract.LoaderItem
        ) {
            return true
        }
        // Contacts match by id, so an edited contact keeps its row and only gets a content rebind.
        return oldItem is BillingContactAdapterContract.ContactItem &&
                newItem is BillingContactAdapterContract.ContactItem &&
                oldItem.billingContact.id == newItem.billingContact.id
    }

    override fun areContentsTheSame(
        oldItem: BillingContactAdapterContract,
        newItem: BillingContactAdapterContract
    ): Boolean {
        // Data class equality compares the lambda fields too, so an item rebuilt with a different
        // lambda instance counts as changed even when its contact data is equal.
        return oldItem == newItem
    }
}
