/*
 * Per-field outcome: success, or an error carrying the failed field and reason.
 */
package com.yandex.pay.models.domain.contact

sealed interface FieldValidationStatus {
    object Success : FieldValidationStatus
    data class Error(val failedValidation: FailedValidation) : FieldValidationStatus
}
