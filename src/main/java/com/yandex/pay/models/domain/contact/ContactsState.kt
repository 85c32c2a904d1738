/*
 * Holds contacts keyed by ContactId, or the Empty state when there are none.
 */
package com.yandex.pay.models.domain.contact

/**
 * Contacts State
 */
sealed interface ContactsState {
    class Data(val value: Map<ContactId, Contact>) : ContactsState
    object Empty : ContactsState
}
