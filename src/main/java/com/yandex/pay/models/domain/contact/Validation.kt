/*
 * Minimal Validated that only holds a status; BillingContact can delegate to one.
 */
package com.yandex.pay.models.domain.contact

class Validation(
    override val validationStatus: ValidationStatus
) : Validated
