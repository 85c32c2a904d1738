/*
 * Enumerates the two button kinds: PAY and CHECKOUT.
 */
package com.yandex.pay

enum class YPayButtonType {
    PAY,

    CHECKOUT
}
