/*
 * Base for two-argument suspending use cases: execute switches to the injected dispatcher, runs
 * the subclass's run there and returns its result.
 */
package com.yandex.pay.core.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal abstract class UseCaseTwoParams<in TParam1 : Any, in TParam2 : Any, out TResult : Any>(
    private val dispatcher: CoroutineDispatcher
) {

    suspend fun execute(firstParam: TParam1, secondParam: TParam2): TResult = withContext(dispatcher) {
        run(firstParam, secondParam)
    }

    protected abstract suspend fun run(firstParam: TParam1, secondParam: TParam2): TResult
}
