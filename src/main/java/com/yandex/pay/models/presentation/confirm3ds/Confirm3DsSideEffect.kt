/*
 * Declares an empty sealed marker type for 3DS confirmation side effects.
 */
package com.yandex.pay.models.presentation.confirm3ds

internal sealed interface Confirm3DsSideEffect
