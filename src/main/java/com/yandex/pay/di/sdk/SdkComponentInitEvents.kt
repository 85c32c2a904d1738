/*
 * Runs app-scoped startup actions at most once: the first start() call, from any thread, flips the
 * atomic flag and invokes each event in list order, and later calls do nothing.
 */
package com.yandex.pay.di.sdk

import com.yandex.pay.domain.middleware.MiddlewareBinder
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

@AppScope
internal class SdkComponentInitEvents @Inject constructor(
    private val middlewareBinder: MiddlewareBinder,
) {
    private val doOnceFlag = AtomicBoolean(false)

    fun start() {
        if (doOnceFlag.compareAndSet(false, true)) {
            events.forEach { it() }
        }
    }

    private val events: List<() -> Any> = listOf(
        middlewareBinder::bind,
    )
}
