/*
 * Lists the three states the main button can take: disabled or one of two actions.
 */
package com.yandex.pay.models.presentation.cardbinding

internal enum class MainButtonState {
    DISABLED,
    PROCEED_TO_DETAILS,
    ACCEPT_CARD
}
