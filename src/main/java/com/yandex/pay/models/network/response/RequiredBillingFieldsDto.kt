/*
 * Holds optional billing-field flags; any key absent from the JSON stays null.
 */
package com.yandex.pay.models.network.response

import kotlinx.serialization.Serializable

@Serializable
internal class RequiredBillingFieldsDto(
    val email: Boolean? = null,
    val name: Boolean? = null,
    val phone: Boolean? = null
)
