/*
 * MVI store contract: state as a StateFlow, side effects as a Flow, and intents run against
 * StoreContext.
 */
package com.yandex.pay.base.architecture.mvi.components

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface Store<STATE : Any, SIDE_EFFECT : Any> {

  val stateFlow: StateFlow<STATE>

  val sideEffectFlow: Flow<SIDE_EFFECT>

  fun intent(intent: suspend StoreContext<STATE, SIDE_EFFECT>.() -> Unit)
}
