/*
 * Groups the three card inputs with a drawable resource id for the card network image.
 */
package com.yandex.pay.models.presentation.cardbinding

internal data class CardInputDetails(
    val cardNumberField: CardNumberField,
    val expiryDateField: ExpiryDateField,
    val cvvField: CvvField,
    val networkImageRes: Int,
)
