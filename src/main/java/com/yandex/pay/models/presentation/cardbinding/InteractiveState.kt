/*
 * Tells whether the card-binding screen accepts user input or blocks user actions.
 */
package com.yandex.pay.models.presentation.cardbinding

internal enum class InteractiveState {
    USER_INPUT, LOCK_USER_ACTIONS
}
