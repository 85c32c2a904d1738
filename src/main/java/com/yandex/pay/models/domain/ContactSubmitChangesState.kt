/*
 * Outcome of a contact submission: either success, or an error with a reason from a fixed set of
 * three.
 */
package com.yandex.pay.models.domain

internal sealed interface ContactSubmitChangesState {
    object Success : ContactSubmitChangesState
    data class Error(val reason: Reason) : ContactSubmitChangesState {
        enum class Reason {
            INVALID_EMAIL,
            INVALID_PHONE,
            UNKNOWN
        }
    }
}
