package com.yandex.pay.core.mvi

/**
 * Владелец [Store]: ViewModel или другой объект, принимающий интенты.
 */
interface StoreHost<STATE : Any, SIDE_EFFECT : Any> {

    val store: Store<STATE, SIDE_EFFECT>
}
