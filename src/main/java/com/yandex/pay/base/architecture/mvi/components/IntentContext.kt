/*
 * Holds a single StoreContext, exposing its reduce and side-effect callbacks.
 */
package com.yandex.pay.base.architecture.mvi.components

class IntentContext<STATE : Any, SIDE_EFFECT : Any>(
  val storeContext: StoreContext<STATE, SIDE_EFFECT>
)
