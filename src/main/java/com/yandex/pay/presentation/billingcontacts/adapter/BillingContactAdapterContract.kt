/*
 * Lists the closed set of row kinds in the billing contact list: a header, an add button, two
 * loader states and contacts that carry a mutability flag plus edit and click callbacks.
 */
package com.yandex.pay.presentation.billingcontacts.adapter

import com.yandex.pay.models.domain.contact.BillingContact

internal sealed interface BillingContactAdapterContract {
    object HeaderItem : BillingContactAdapterContract

    data class AddItem(val onClick: () -> Unit) : BillingContactAdapterContract

    object AddContactLoaderItem : BillingContactAdapterContract

    object LoaderItem : BillingContactAdapterContract

    data class ContactItem(
        val billingContact: BillingContact,
        val isMutable: Boolean,
        val onEditClick: (BillingContact) -> Unit,
        val onClick: (BillingContact) -> Unit
    ) : BillingContactAdapterContract
}
