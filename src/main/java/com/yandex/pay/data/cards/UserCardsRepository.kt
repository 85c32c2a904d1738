package com.yandex.pay.data.cards

import com.yandex.pay.di.sdk.AppScope
import com.yandex.pay.models.domain.UserCardState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Service that holds last known user cards state.
 * Changes go through [reduce], which applies a transformation to the current value.
 */
@AppScope
internal class UserCardsRepository @Inject constructor() {

    /**
     * Starts as Initial, so collectors always receive a value before any reduce call.
     */
    private val mutableCardsFlow: MutableStateFlow<UserCardState> =
        MutableStateFlow(UserCardState.Initial)

    val cardsFlow: StateFlow<UserCardState> = mutableCardsFlow.asStateFlow()

    /**
     * Updates [cardsFlow] value with possible dependency on it.
     */
    fun reduce(reducer: (currentState: UserCardState) -> UserCardState) {
        // update retries the reducer when another thread changed the value meanwhile, so the
        // reducer can run more than once.
        mutableCardsFlow.update(reducer)
    }
}
