/*
 * Models the four states of the pay button by whether a user card, an avatar drawable, both or
 * neither are available; every state carries an optional cashback through the shared property.
 */
package com.yandex.pay.presentation.ypaybutton

import android.graphics.drawable.Drawable
import com.yandex.pay.models.domain.ButtonCashback
import com.yandex.pay.models.domain.UserCard

internal sealed interface YandexPayButtonState {

    val cashback: ButtonCashback?

    data class Personalized(
        val card: UserCard,
        val avatar: Drawable,
        override val cashback: ButtonCashback?,
    ) : YandexPayButtonState

    data class OnlyCard(
        val card: UserCard,
        override val cashback: ButtonCashback?,
    ) : YandexPayButtonState

    data class OnlyAvatar(
        val avatar: Drawable,
        override val cashback: ButtonCashback?,
    ) : YandexPayButtonState

    data class NoPersonalized(
        override val cashback: ButtonCashback?,
    ) : YandexPayButtonState
}

/**
 * Personalized yields its card too, so callers can treat it like OnlyCard; the avatar-only and
 * non-personalized states give null.
 */
internal fun YandexPayButtonState.cardOrNull() = when (this) {
    is YandexPayButtonState.OnlyCard -> card
    is YandexPayButtonState.Personalized -> card
    else -> null
}
