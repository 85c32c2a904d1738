/*
 * Stages of adding a card: number entry, details entry, then binding, which carries its domain
 * state.
 */
package com.yandex.pay.models.presentation.cardbinding

import com.yandex.pay.models.domain.CardBindingState

internal sealed interface AddCardStep {
    object CardNumber : AddCardStep

    object CardDetails : AddCardStep

    data class CardBinding(val state: CardBindingState) : AddCardStep
}
