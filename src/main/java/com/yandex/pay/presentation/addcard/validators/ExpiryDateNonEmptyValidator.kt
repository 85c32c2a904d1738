/*
 * Accepts any expiry date of the NonEmpty variant, whatever its month and year are.
 */
package com.yandex.pay.presentation.addcard.validators

import com.yandex.pay.models.presentation.cardbinding.ExpiryDate
import javax.inject.Inject

internal class ExpiryDateNonEmptyValidator @Inject constructor() : Validator<ExpiryDate> {
    override fun validate(verifiable: ExpiryDate): Boolean = verifiable is ExpiryDate.NonEmpty
}
