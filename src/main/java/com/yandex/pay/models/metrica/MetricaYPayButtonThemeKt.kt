/*
 * Maps a button color scheme to one of the two theme values for metrics.
 */
package com.yandex.pay.models.metrica

import com.yandex.pay.YPayButton

internal fun YPayButton.ColorScheme.toMetrica(isDarkMode: Boolean) = when (this) {
    // SYSTEM has no theme of its own, so the caller's isDarkMode flag decides: true gives DARK,
    // false gives LIGHT.
    YPayButton.ColorScheme.SYSTEM -> if (isDarkMode) MetricaYPayButtonTheme.DARK else MetricaYPayButtonTheme.LIGHT
    YPayButton.ColorScheme.LIGHT -> MetricaYPayButtonTheme.LIGHT
    YPayButton.ColorScheme.DARK -> MetricaYPayButtonTheme.DARK
}
