/*
 * Models the payment screen's card area as one of three states: a single user card, no cards, or
 * still loading.
 */
package com.yandex.pay.models.presentation.payment

import com.yandex.pay.models.domain.UserCard

internal sealed interface CardsState {
    data class Cards(val userCard: UserCard) : CardsState
    object NoCards : CardsState
    object Loading : CardsState
}
