/*
 * Which details field takes focus, carried by AnimateCardDetails: expiry date or CVV.
 */
package com.yandex.pay.models.presentation.cardbinding

internal enum class CardDetailsFocus {
    EXPIRY_DATE,
    CVV,
}
