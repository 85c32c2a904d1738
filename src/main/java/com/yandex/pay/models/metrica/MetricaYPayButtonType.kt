/*
 * Four button kinds by personalization, each with a fixed snake_case string value.
 */
package com.yandex.pay.models.metrica

internal enum class MetricaYPayButtonType(val value: String) {
    NO_PERSONALIZED("no_personalized"),
    ONLY_CARD("only_card"),
    ONLY_AVATAR("only_avatar"),
    PERSONALIZED("personalized")
}
