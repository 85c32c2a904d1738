/*
 * Required billing and shipping contact fields; both use RequiredBillingFieldsDto and either may
 * be missing.
 */
package com.yandex.pay.models.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class RequiredFieldsDto(
    @SerialName("billing_contact") val billingFields: RequiredBillingFieldsDto? = null,
    @SerialName("shipping_contact") val shippingFields: RequiredBillingFieldsDto? = null,
)
