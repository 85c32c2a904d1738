/*
 * Describes which of five states the checkout button is in, from loading, through checking out and
 * checked out, to an error.
 */
package com.yandex.pay.models.presentation.payment

import com.yandex.pay.CurrencyCode

/** UI model of the checkout button */
internal sealed interface CheckoutButtonState {
    object Loading : CheckoutButtonState

    object CheckedOut : CheckoutButtonState

    object CheckingOut : CheckoutButtonState

    /**
     * The sum is held as ready-to-show text next to its currency, and isEnabled is set separately,
     * so a sum can be shown on a disabled button.
     */
    data class Normal(val orderSum: String, val currencyCode: CurrencyCode, val isEnabled: Boolean) :
        CheckoutButtonState

    data class Error(val msgRes: Int) : CheckoutButtonState
}
