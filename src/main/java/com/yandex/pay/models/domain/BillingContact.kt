/*
 * Billing contact details where every field is optional and defaults to null, so any subset can be
 * given.
 */
package com.yandex.pay.models.domain

data class BillingContact(
    val id: String? = null,
    val firstName: String? = null,
    val secondName: String? = null,
    val lastName: String? = null,
    val phone: String? = null,
    val email: String? = null,
)
