/*
 * reduce takes a STATE-to-STATE transform; postSideEffect takes one effect; both suspend.
 */
package com.yandex.pay.base.architecture.mvi.components

class StoreContext<STATE : Any, SIDE_EFFECT : Any>(
  val reduce: suspend ((STATE) -> STATE) -> Unit,
  val postSideEffect: suspend (SIDE_EFFECT) -> Unit
)
