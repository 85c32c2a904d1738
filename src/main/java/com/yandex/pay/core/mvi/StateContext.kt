package com.yandex.pay.core.mvi

/**
 * Получатель редьюсера: текущее состояние [state].
 */
class StateContext<STATE>(val state: STATE)
