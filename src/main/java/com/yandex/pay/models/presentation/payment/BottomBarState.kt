/*
 * Pairs the showLegal flag with exactly one of five pay button states.
 */
package com.yandex.pay.models.presentation.payment

internal data class BottomBarState(
    val showLegal: Boolean,
    val buttonState: PayButtonState,
) {
    enum class PayButtonState {
        DISABLED,
        LOADING,
        ERROR,
        REQUIRE_BILLING_CONTACT,
        ENABLED
    }
}
