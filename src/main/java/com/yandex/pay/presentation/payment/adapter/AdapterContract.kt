/*
 * A sealed set of row kinds for the payment list, so code that handles rows can match every kind
 * in a closed when.
 */
package com.yandex.pay.presentation.payment.adapter

import com.yandex.pay.models.domain.contact.BillingContact

internal sealed interface AdapterContract {
    data class ContactItem(
        val billingContact: BillingContact,
        val onClick: () -> Unit,
    ) : AdapterContract

    data class ListItem(val itemType: ListItemType) : AdapterContract

    /**
     * Unlike ContactItem, this holds no contact, only the click action.
     */
    data class ContactHolder(val onClick: () -> Unit) : AdapterContract

    data class SummaryItem(val itemType: SummaryItemType) : AdapterContract
}
