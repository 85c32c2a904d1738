/*
 * Sorts a button's pixel width, converted to dp with toDp, into five ordered size buckets.
 */
package com.yandex.pay.presentation.ypaybutton

import com.yandex.pay.core.utils.toDp

internal enum class YandexPayButtonSizeRange {
    MIN,
    SMALL,
    MEDIUM,
    LARGE,
    MAX;

    companion object {
        fun calculate(widthInPx: Int): YandexPayButtonSizeRange {
            val widthDp = widthInPx.toDp
            return when {
                widthDp < 149f -> MIN
                // when takes the first match, so a shared bound goes to the lower bucket: 199 dp
                // is SMALL and 359.5 dp is MAX.
                widthDp in 149f..199f -> SMALL
                widthDp in 199f..259f -> MEDIUM
                widthDp in 259f..359f -> LARGE
                else -> MAX
            }
        }
    }
}
