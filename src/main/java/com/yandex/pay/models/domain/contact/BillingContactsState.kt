/*
 * Holds billing contacts keyed by ContactId, or the Empty state when there are none.
 */
package com.yandex.pay.models.domain.contact

sealed interface BillingContactsState {

    data class Data(val value: Map<ContactId, BillingContact>) : BillingContactsState

    object Empty : BillingContactsState
}
