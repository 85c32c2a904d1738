/*
 * Drives a small store host through two intents. After the calls, the state flow already holds
 * both reduced values, while the side effects wait and are later read in the order they were sent.
 * Basket builds its store from an empty list with the scope and config it is given. Each add runs
 * its reducer and then its sideEffect inside one intent.
 */
package com.yandex.pay.core.mvi

import com.yandex.pay.core.coroutines.YPayCoroutineDispatchers
import com.yandex.pay.core.coroutines.YPayCoroutineScopes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoreTest {

    private class Basket(scope: CoroutineScope, config: StoreConfig) : StoreHost<List<String>, String> {

        override val store: Store<List<String>, String> = store(emptyList(), scope, config)

        fun add(item: String) = intent {
            // Each call appends, so "card" followed by "cashback" gives the state [card,
            // cashback].
            reducer { state + item }
            sideEffect("added $item")
        }
    }

    @Test
    fun intentsReduceStateAndDeliverSideEffectsInOrder() {
        val dispatchers = YPayCoroutineDispatchers()
        val scope = MainScope()
        val basket = Basket(scope, YPayStoreConfig(YPayCoroutineScopes(dispatchers), dispatchers))

        basket.add("card")
        basket.add("cashback")

        // Nobody collected yet: the events wait, in the order they were sent
        assertEquals(listOf("card", "cashback"), basket.store.stateFlow.value)
        // take(2) lets toList return once both effects have arrived, instead of waiting for the
        // flow itself to end.
        assertEquals(
            listOf("added card", "added cashback"),
            runBlocking { basket.store.sideEffectFlow.take(2).toList() },
        )
        // Cancelling the MainScope stops the coroutines the store started in it.
        scope.cancel()
    }
}
