/*
 * Converts the presentation size range to its metric counterpart by matching constant names one to
 * one.
 */
package com.yandex.pay.models.metrica

import com.yandex.pay.presentation.ypaybutton.YandexPayButtonSizeRange

/**
 * Both enums list the same five constants; a constant added to the source enum stops this
 * exhaustive when compiling until it gets a branch.
 */
internal fun YandexPayButtonSizeRange.toMetrica() = when (this) {
    YandexPayButtonSizeRange.MIN -> MetricaYandexPayButtonSizeRange.MIN
    YandexPayButtonSizeRange.SMALL -> MetricaYandexPayButtonSizeRange.SMALL
    YandexPayButtonSizeRange.MEDIUM -> MetricaYandexPayButtonSizeRange.MEDIUM
    YandexPayButtonSizeRange.LARGE -> MetricaYandexPayButtonSizeRange.LARGE
    YandexPayButtonSizeRange.MAX -> MetricaYandexPayButtonSizeRange.MAX
}
