/*
 * Maps each dispatcher property to the matching kotlinx Dispatchers value, with one instance per
 * AppScope component.
 */
package com.yandex.pay.core.coroutines

import com.yandex.pay.di.sdk.AppScope

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@AppScope
internal class YPayCoroutineDispatchers @Inject constructor() : CoroutineDispatchers {

    override val main: CoroutineDispatcher = Dispatchers.Main
    /**
     * Runs the block in place when already on the main thread rather than dispatching it again.
     */
    override val mainImmediate: CoroutineDispatcher = Dispatchers.Main.immediate
    override val default: CoroutineDispatcher = Dispatchers.Default
    override val io: CoroutineDispatcher = Dispatchers.IO
}
