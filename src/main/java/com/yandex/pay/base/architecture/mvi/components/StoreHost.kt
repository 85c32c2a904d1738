package com.yandex.pay.base.architecture.mvi.components

/**
 * Joined to the core MVI module: one StoreHost, one StateContext, one YPayStoreConfig.
 * The DSL functions (store, intent, reducer, sideEffect, observe) are in com.yandex.pay.core.mvi.
 */
typealias StoreHost<STATE, SIDE_EFFECT> = com.yandex.pay.core.mvi.StoreHost<STATE, SIDE_EFFECT>

typealias StateContext<STATE> = com.yandex.pay.core.mvi.StateContext<STATE>

internal typealias YPayStoreConfig = com.yandex.pay.core.mvi.YPayStoreConfig
