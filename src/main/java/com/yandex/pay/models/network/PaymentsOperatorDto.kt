/*
 * Operator phone list; a missing key decodes as null, not as an empty list.
 */
package com.yandex.pay.models.network

import kotlinx.serialization.Serializable

@Serializable
internal class PaymentsOperatorDto(
    val phones: List<String>? = null,
)
