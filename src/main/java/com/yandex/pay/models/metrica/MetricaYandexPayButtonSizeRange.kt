/*
 * Five button size ranges from MIN to MAX, each with a lowercase string.
 */
package com.yandex.pay.models.metrica

public enum class MetricaYandexPayButtonSizeRange(val value: String) {
    MIN("min"),
    SMALL("small"),
    MEDIUM("medium"),
    LARGE("large"),
    MAX("max")
}
