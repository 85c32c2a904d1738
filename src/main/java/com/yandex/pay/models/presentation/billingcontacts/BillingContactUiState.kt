/*
 * Billing-contact screen is in exactly one of three states: idle, shimmer placeholders, or the
 * loaded contact list.
 */
package com.yandex.pay.models.presentation.billingcontacts

import com.yandex.pay.presentation.billingcontacts.adapter.BillingContactAdapterContract

internal sealed interface BillingContactUiState {
    object Idle : BillingContactUiState

    /**
     * itemsCount sets how many placeholder rows are shown.
     */
    data class ShimmerContent(
        val itemsCount: Int
    ) : BillingContactUiState

    data class Content(
        val billingContacts: List<BillingContactAdapterContract.ContactItem>
    ) : BillingContactUiState
}
