/*
 * A suspend function object that, when run in a coroutine, forwards each side effect emitted by
 * the host store to the callback.
 */
package com.yandex.pay

import com.yandex.pay.core.mvi.StoreHost
import com.yandex.pay.models.presentation.ypaybutton.YPayButtonSideEffect
import com.yandex.pay.presentation.ypaybutton.YandexPayButtonState
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the store's side effects and passes each one to [sideEffect].
 */
internal class YPayButtonObserveClosure2x1(
    private val host: StoreHost<YandexPayButtonState, YPayButtonSideEffect>,
    private val sideEffect: (YPayButtonSideEffect) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends the caller until the flow completes or the coroutine is cancelled, and
        // it calls the callback once per effect, in emission order.
        host.store.sideEffectFlow.collect(
            sideEffect::invoke
        )
    }
}
