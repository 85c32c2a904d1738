package com.yandex.pay.presentation.addcard

import com.yandex.pay.models.presentation.cardbinding.ExpiryDate
import javax.inject.Inject

/**
 * Reads a complete MM/YY input into an [ExpiryDate]
 */
internal class ExpirationDateParser @Inject constructor() {

    fun parseExpiryDate(input: String): ExpiryDate {
        // the field takes digits only (ExpirationDateInput's filters): MMYY reads as MM/YY
        val parts = if ('/' in input) input.split('/') else listOf(input.take(2), input.drop(2))
        val month = parts.getOrNull(0)?.takeIf { it.length == 2 }?.toIntOrNull()
        val year = parts.getOrNull(1)?.takeIf { it.length == 2 }?.toIntOrNull()
        return if (parts.size == 2 && month != null && year != null) ExpiryDate.NonEmpty(month, year) else ExpiryDate.Empty
    }
}
