/*
 * Decides whether a filled-in expiry date is acceptable. Empty dates fail, and years are compared
 * as two-digit values against the current year.
 */
package com.yandex.pay.presentation.addcard.validators

import com.yandex.pay.core.time.TimeMark
import com.yandex.pay.core.time.markNow
import com.yandex.pay.models.presentation.cardbinding.ExpiryDate
import java.util.Calendar
import javax.inject.Inject

internal class ExpiryDateValidator @Inject constructor() : Validator<ExpiryDate> {

    /**
     * Reused on every call, because getFullYear overwrites its time before reading the year.
     */
    private val calendar = Calendar.getInstance()

    override fun validate(verifiable: ExpiryDate): Boolean {
        if (verifiable !is ExpiryDate.NonEmpty) return false

        // This keeps only the last two digits, so 2025 gives 25 and the accepted year window is
        // 25..75.
        val currentYear = getFullYear(markNow()) % 100
        val year = verifiable.year
        val month = verifiable.month

        // All four checks must hold, so with a current year of 2025, 02/25 and 03/24 both fail on
        // the floor, while 03/25 passes.
        return year in currentYear..(currentYear + 50) &&
                month in 1..12 &&
                year >= SPECIAL_MARK_YEAR &&
                (year != SPECIAL_MARK_YEAR || month >= SPECIAL_MARK_MONTH)
    }

    private fun getFullYear(timeMark: TimeMark): Int {
        calendar.timeInMillis = timeMark.value
        return calendar.get(Calendar.YEAR)
    }

    companion object {
        // Earliest accepted expiry date: month 03 of year 22
        private const val SPECIAL_MARK_MONTH = 3
        private const val SPECIAL_MARK_YEAR = 22
    }
}
