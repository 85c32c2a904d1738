/*
 * Reason a FailedValidation gives for a field that did not pass.
 */
package com.yandex.pay.models.domain.contact

enum class FailedReason {
    EMPTY,
    INVALID
}
