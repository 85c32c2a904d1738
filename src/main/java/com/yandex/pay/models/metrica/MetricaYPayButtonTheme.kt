/*
 * Two button themes, each paired with a fixed lowercase string value.
 */
package com.yandex.pay.models.metrica

internal enum class MetricaYPayButtonTheme(val value: String) {
    LIGHT("light"),
    DARK("dark")
}
