/*
 * Serializable payment method kinds; CARD is the only one defined.
 */
package com.yandex.pay.models.domain

import kotlinx.serialization.Serializable

@Serializable
internal enum class PaymentMethodType {
    CARD,
}
