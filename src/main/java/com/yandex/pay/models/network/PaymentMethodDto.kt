/*
 * Wraps a PaymentMethodType as the serialized type of a payment method.
 */
package com.yandex.pay.models.network

import com.yandex.pay.models.domain.PaymentMethodType
import kotlinx.serialization.Serializable

@Serializable
internal class PaymentMethodDto(val type: PaymentMethodType)
