/*
 * Names the two payment flows, checkout and classic, that code can branch on.
 */
package com.yandex.pay.models.presentation.common

internal enum class PayFlow {
    CHECKOUT,

    CLASSIC;
}
