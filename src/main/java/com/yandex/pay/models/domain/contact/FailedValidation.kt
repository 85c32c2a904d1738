/*
 * Pairs the field that failed validation with the reason it failed.
 */
package com.yandex.pay.models.domain.contact

data class FailedValidation(
    val field: Field,
    val reason: FailedReason
)
