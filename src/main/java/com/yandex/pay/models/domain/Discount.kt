/*
 * A discount entry with an id, a string amount and a description.
 */
package com.yandex.pay.models.domain

internal data class Discount(
    val id: String,
    val amount: String,
    val description: String,
)
