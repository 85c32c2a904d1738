package com.yandex.pay.presentation.confirm3ds

import kotlinx.coroutines.flow.StateFlow

/**
 * Processes a 3DS challenge: [process] starts it and
 * [confirm3DSState] reports its progress and outcome.
 */
internal interface Confirm3DSProcessor<TParams : Any, out TResult> {

    /**
     * A StateFlow always holds a value, so a new collector gets the latest state at once.
     */
    val confirm3DSState: StateFlow<Confirm3DSState<TResult>>

    suspend fun process(params: TParams)
}
