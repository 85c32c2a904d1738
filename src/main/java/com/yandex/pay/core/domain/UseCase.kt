package com.yandex.pay.core.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Абстракция, умеющая возвращать результат[TResult] типа.
 * Позволяет выполнить необходимые действия в бесшовном(seamless) декларативном стиле.
 */
internal abstract class UseCase<in TParams, out TResult>(
    /**
     * Диспатчер, на котором будет вызываться [run]
     */
    private val dispatcher: CoroutineDispatcher,
) {

    /**
     * Выполняет действия и возвращает результат.
     * @param[params] параметры, с которыми будет вызвано действие
     * @return результат
     */
    suspend fun execute(params: TParams): TResult {
        // Switches to the dispatcher only for run and resumes in the caller's context afterwards,
        // so callers need not change threads. Cancelling the caller also cancels run.
        return withContext(dispatcher) { run(params) }
    }

    /**
     * Основное действие UseCase
     * @param[params] параметры, с которыми будет выполнен UseCase
     */
    protected abstract suspend fun run(params: TParams): TResult
}
