/*
 * Holds a CVV value, its validation status, and whether to show that status.
 */
package com.yandex.pay.models.presentation.cardbinding

internal data class CvvField(
    val cvv: Cvv,
    val needShowValidationStatus: Boolean,
    val validationStatus: ValidationStatus
)
