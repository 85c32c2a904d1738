/*
 * Sealed marker for billing-contact side effects; implementers must be in this package and module.
 */
package com.yandex.pay.models.presentation.billingcontacts

internal sealed interface BillingContactSideEffect
