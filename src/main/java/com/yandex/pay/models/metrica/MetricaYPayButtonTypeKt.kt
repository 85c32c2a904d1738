/*
 * Maps each button state subtype one to one onto the matching button type.
 */
package com.yandex.pay.models.metrica

import com.yandex.pay.presentation.ypaybutton.YandexPayButtonState

/**
 * With no else branch, this when compiles only while the four cases cover every state, so adding a
 * state forces a branch here.
 */
internal fun YandexPayButtonState.toMetrica() = when (this) {
    is YandexPayButtonState.NoPersonalized -> MetricaYPayButtonType.NO_PERSONALIZED
    is YandexPayButtonState.OnlyCard -> MetricaYPayButtonType.ONLY_CARD
    is YandexPayButtonState.OnlyAvatar -> MetricaYPayButtonType.ONLY_AVATAR
    is YandexPayButtonState.Personalized -> MetricaYPayButtonType.PERSONALIZED
}
