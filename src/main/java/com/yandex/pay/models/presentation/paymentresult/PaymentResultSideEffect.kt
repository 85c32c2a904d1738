/*
 * Sealed marker interface with no members, so its implementations must be in this module and
 * package.
 */
package com.yandex.pay.models.presentation.paymentresult

internal sealed interface PaymentResultSideEffect
