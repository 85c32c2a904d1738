/*
 * Sealed marker type for payment side effects; its subtypes must be declared in this module and
 * package.
 */
package com.yandex.pay.models.presentation.payment

internal sealed interface PaymentSideEffect
