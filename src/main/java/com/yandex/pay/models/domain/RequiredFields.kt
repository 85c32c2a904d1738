/*
 * Lists the billing and shipping fields; each list is empty unless one is given.
 */
package com.yandex.pay.models.domain

import com.yandex.pay.models.domain.contact.Field

internal data class RequiredFields(
    val billingFields: List<Field> = emptyList(),
    val shippingFields: List<Field> = emptyList(),
)
