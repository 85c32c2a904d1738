/*
 * Billing contact is either not needed, needed but missing (Empty), or a provided BillingContact.
 */
package com.yandex.pay.models.presentation.payment

import com.yandex.pay.models.domain.contact.BillingContact

internal sealed interface BillingContactState {
    object NotNeeds : BillingContactState
    object Empty : BillingContactState
    data class Contact(val contact: BillingContact) : BillingContactState
}
