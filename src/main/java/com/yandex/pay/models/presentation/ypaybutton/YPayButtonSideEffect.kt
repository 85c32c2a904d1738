/*
 * Declares a sealed marker interface with no members for YPay button side effects.
 */
package com.yandex.pay.models.presentation.ypaybutton

internal sealed interface YPayButtonSideEffect
