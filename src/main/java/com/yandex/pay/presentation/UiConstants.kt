/*
 * Holds two gradient color arrays, parsed from hex strings when the object is first accessed; the
 * short array repeats the last four colors of the full one, in the same order.
 */
package com.yandex.pay.presentation

import android.graphics.Color

internal object UiConstants {
    val PLUS_GRADIENT_COLORS: IntArray = intArrayOf(
        Color.parseColor("#F2991D"),
        Color.parseColor("#F06151"),
        Color.parseColor("#BE40C0"),
        Color.parseColor("#505ADD"),
        Color.parseColor("#397DDB"),
        Color.parseColor("#30ABD1"),
    )
    val PLUS_GRADIENT_COLORS_SHORT: IntArray = intArrayOf(
        Color.parseColor("#BE40C0"),
        Color.parseColor("#505ADD"),
        Color.parseColor("#397DDB"),
        Color.parseColor("#30ABD1"),
    )
}
