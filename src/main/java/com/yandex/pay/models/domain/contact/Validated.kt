/*
 * Exposes a validation status; sealed, so implementers must share this package and module.
 */
package com.yandex.pay.models.domain.contact

sealed interface Validated {
    val validationStatus: ValidationStatus
}
