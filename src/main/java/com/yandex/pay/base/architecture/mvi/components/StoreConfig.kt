/*
 * Bundles a CoroutineDispatcher and a CoroutineScope that BaseViewModel hands to store() as
 * config.
 */
package com.yandex.pay.base.architecture.mvi.components

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

interface StoreConfig {

  val intentDispatcher: CoroutineDispatcher

  val sendIntentScope: CoroutineScope
}
