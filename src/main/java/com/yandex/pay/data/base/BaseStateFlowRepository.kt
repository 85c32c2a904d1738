/*
 * Keeps one observable state value, exposed read-only and changed only through reduce.
 */
package com.yandex.pay.data.base

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal abstract class BaseStateFlowRepository<T>(
    initialState: T
) {
    private val mutableStateFlow = MutableStateFlow<T>(initialState)

    val stateFlow: StateFlow<T> = mutableStateFlow.asStateFlow()

    /**
     * update may rerun the reducer when another write races it, so the reducer should have no side
     * effects.
     */
    fun reduce(reducer: (T) -> T) {
        mutableStateFlow.update {
            reducer(it)
        }
    }
}
