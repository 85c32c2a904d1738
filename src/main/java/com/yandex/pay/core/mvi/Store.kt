package com.yandex.pay.core.mvi

/**
 * The store, its config and the intent context are the ones of the base architecture module.
 */
typealias Store<STATE, SIDE_EFFECT> = com.yandex.pay.base.architecture.mvi.components.Store<STATE, SIDE_EFFECT>

typealias StoreConfig = com.yandex.pay.base.architecture.mvi.components.StoreConfig

typealias IntentContext<STATE, SIDE_EFFECT> = com.yandex.pay.base.architecture.mvi.components.IntentContext<STATE, SIDE_EFFECT>
