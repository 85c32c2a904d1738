/*
 * Maps each emission of the card-list state stream to a default-card state. An Initial state
 * becomes NoData, and a Data state is judged by statusForData from the cards it holds.
 */
package com.yandex.pay.domain.cards

import com.yandex.pay.core.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.FlowUseCase
import com.yandex.pay.core.domain.execute
import com.yandex.pay.di.sdk.AppScope
import com.yandex.pay.models.domain.DefaultCardState
import com.yandex.pay.models.domain.UserCard
import com.yandex.pay.models.domain.UserCardState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@AppScope
internal class GetDefaultCardStateUseCase @Inject constructor(
    coroutineDispatchers: CoroutineDispatchers,
    private val getCardsStateUseCase: GetCardsStateUseCase
) : FlowUseCase<Unit, DefaultCardState>(coroutineDispatchers.mainImmediate) {

    override fun run(params: Unit): Flow<DefaultCardState> =
        getCardsStateUseCase.execute().map { userCardState ->
            when (userCardState) {
                is UserCardState.Data -> {
                    statusForData(userCardState.cards)
                }
                is UserCardState.Initial -> {
                    // Before any card data exists, the result is NoData, which is kept apart from
                    // NoCards, an empty list that was actually loaded.
                    DefaultCardState.NoData
                }
            }
        }

    // A default card is found only if exactly one card is marked as default
    private fun statusForData(data: List<UserCard>): DefaultCardState =
        if (data.isEmpty()) {
            DefaultCardState.NoCards
        } else {
            // singleOrNull gives null both when no card is default and when two or more are, so a
            // list with cards a and b both marked default yields NoDefaultCard, not a.
            val defaultCard = data.singleOrNull { it.isDefault }
            if (defaultCard != null) {
                DefaultCardState.FoundCard(defaultCard)
            } else {
                DefaultCardState.NoDefaultCard
            }
        }
}
