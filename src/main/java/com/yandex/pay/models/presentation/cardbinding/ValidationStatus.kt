/*
 * Represents a validation result as either success or an error carrying an Int message resource.
 */
package com.yandex.pay.models.presentation.cardbinding

internal sealed interface ValidationStatus {

    data class Error internal constructor(
        val errorMsgRes: Int
    ) : ValidationStatus

    object Success : ValidationStatus
}

/**
 * True only for Success; any Error yields false.
 */
internal fun ValidationStatus.isSuccess() =
    this is ValidationStatus.Success
