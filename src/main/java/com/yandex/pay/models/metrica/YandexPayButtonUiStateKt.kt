/*
 * Derives display facts from a button state: whether it has an avatar, whether cashback is shown,
 * and the avatar drawable. The avatar properties branch on the same four subtypes, and only
 * OnlyAvatar and Personalized count as having an avatar.
 */
package com.yandex.pay.models.metrica

import android.graphics.drawable.Drawable

import com.yandex.pay.presentation.ypaybutton.YandexPayButtonState

internal inline val YandexPayButtonState.hasAvatar: Boolean
    get() = when (this) {
        is YandexPayButtonState.NoPersonalized -> false
        is YandexPayButtonState.OnlyCard -> false
        is YandexPayButtonState.OnlyAvatar -> true
        is YandexPayButtonState.Personalized -> true
    }

/**
 * Missing cashback, or a value of zero or below, counts as not shown; for example, a value of 0
 * gives false.
 */
internal inline val YandexPayButtonState.isCashBackShown: Boolean
    get() = this.cashback?.let { it.value > 0 } ?: false

internal inline val YandexPayButtonState.avatar: Drawable?
    get() = when (this) {
        is YandexPayButtonState.NoPersonalized -> null
        is YandexPayButtonState.OnlyCard -> null
        is YandexPayButtonState.OnlyAvatar -> avatar
        is YandexPayButtonState.Personalized -> avatar
    }
