package com.yandex.pay.core.coroutines

import android.util.Log

import com.yandex.pay.di.sdk.AppScope

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Both getters build a new scope with its own SupervisorJob on every read, so no two callers share
 * a scope. Cancelling one leaves the others running, and a failing child does not cancel its
 * siblings. In appScope, uncaught exceptions are only logged.
 */
@AppScope
internal class YPayCoroutineScopes @Inject constructor(
    private val dispatchers: YPayCoroutineDispatchers
) : CoroutineScopes {

    /**
     * Используется в тех случаях, когда нужно гарантировать выполнение в main threadе и scope может быть отменен
     */
    override val mainScope: CoroutineScope
        get() = CoroutineScope(dispatchers.mainImmediate + SupervisorJob())

    /**
     * Используется в тех случаях, когда scope завязан на жизненный цикл приложения
     *
     * !!! Требуется осторожное использование
     */
    override val appScope: CoroutineScope
        get() = CoroutineScope(
            dispatchers.default
                    + SupervisorJob()
                    + CoroutineExceptionHandler { _, exception ->
                Log.e("appScope", "exception: $exception")
            }
        )
}
