/*
 * Models an expiry date as either a month and year pair or no date.
 */
package com.yandex.pay.models.presentation.cardbinding

internal sealed interface ExpiryDate {

    data class NonEmpty internal constructor(
        val month: Int,
        val year: Int
    ) : ExpiryDate

    object Empty : ExpiryDate
}
