/*
 * Broadcasts card-update requests as Unit events on a shared flow that collectors of
 * updateTriggersFlow observe. triggerUpdate emits without suspending when it can, and otherwise
 * emits from a coroutine launched in the app scope.
 */
package com.yandex.pay.domain.cards

import com.yandex.pay.core.coroutines.CoroutineScopes
import com.yandex.pay.di.sdk.AppScope
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Trigger to update cards
 */
@AppScope
internal class UpdateCardsInitiator @Inject constructor(
    private val coroutineScopes: CoroutineScopes,
) {
    /**
     * Replay of 1 keeps the latest trigger, so a collector subscribing after triggerUpdate still
     * receives one. With DROP_OLDEST, a new trigger replaces an older one instead of waiting.
     */
    private val mutableFlow = MutableSharedFlow<Unit>(
        replay = REPLAY_COUNT,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val updateTriggersFlow: SharedFlow<Unit>
        get() = mutableFlow.asSharedFlow()

    fun triggerUpdate() {
        val isInstantEmitSuccessful = mutableFlow.tryEmit(Unit)
        if (!isInstantEmitSuccessful) {
            coroutineScopes.appScope.launch {
                mutableFlow.emit(Unit)
            }
        }
    }

    private companion object {
        const val REPLAY_COUNT = 1
    }
}
