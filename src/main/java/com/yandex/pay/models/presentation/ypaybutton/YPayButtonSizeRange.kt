/*
 * Maps a button width onto one of four size buckets, checking the widest range first.
 */
package com.yandex.pay.models.presentation.ypaybutton

internal enum class YPayButtonSizeRange {
    SMALL,
    MEDIUM,
    LARGE,
    MAX;

    internal companion object {
        fun calculate(width: Float): YPayButtonSizeRange {
            return when {
                width > 330f -> MAX
                // The ranges share their end points, so branch order decides: 330 is LARGE, 220 is
                // LARGE, 150 is MEDIUM, 149.9 is SMALL.
                width in 220f..330f -> LARGE
                width in 150f..220f -> MEDIUM
                else -> SMALL
            }
        }
    }
}
