/*
 * Represents contact validation as a success singleton or an error carrying the list of failed
 * fields.
 */
package com.yandex.pay.models.domain.contact

sealed interface ValidationStatus {

    object Success : ValidationStatus

    data class Error(val failedFields: List<FailedValidation>) : ValidationStatus

    val isError: Boolean
        get() = this is Error

    val isSuccess: Boolean
        get() = this == Success
}
