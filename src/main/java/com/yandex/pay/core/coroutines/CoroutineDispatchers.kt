/*
 * Groups the main, immediate main, default and IO coroutine dispatchers behind one injectable
 * interface.
 */
package com.yandex.pay.core.coroutines

import kotlinx.coroutines.CoroutineDispatcher

internal interface CoroutineDispatchers {

    val main: CoroutineDispatcher
    val mainImmediate: CoroutineDispatcher
    val default: CoroutineDispatcher
    val io: CoroutineDispatcher
}
