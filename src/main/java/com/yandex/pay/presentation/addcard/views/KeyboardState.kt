/*
 * Three states published by KeyboardController; Idle is only the starting value.
 */
package com.yandex.pay.presentation.addcard.views

internal sealed interface KeyboardState {
    object Idle : KeyboardState
    object KeyboardShowed: KeyboardState
    object KeyboardHide: KeyboardState
}
