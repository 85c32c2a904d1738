package com.yandex.pay.utils

internal object DateConstants {
    /**
     * Quoted 'T' is a literal separator; this pattern has no time zone or fractional seconds.
     */
    const val BACKEND_FULL_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"

    /**
     * Big lettes stands for standalone form of month text
     * Small leters stands for formated form of month text
     *
     * Month: Number (for example 10) or Text (for example July, Jul, J for narrow style).
     * More than 3 letters always means the full form.
     */
    const val MONTH_IN_YEAR_STANDALONE_FORM = "LLLL"
}
