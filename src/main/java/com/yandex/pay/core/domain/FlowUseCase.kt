package com.yandex.pay.core.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Абстракция, умеющая возвращать поток значений [TResult].
 *
 * Позволяет выполнить необходимые действия в бесшовном (seamless) декларативном стиле.
 */
internal abstract class FlowUseCase<in TParams : Any, out TResult>(
    /**
     * Диспатчер, на котором будет вызываться [run]
     */
    private val dispatcher: CoroutineDispatcher,
) {

    /**
     * Предоставляет поток значений.
     */
    fun execute(params: TParams): Flow<TResult> =
        run(params).flowOn(dispatcher)

    /**
     * Основное действие UseCase
     * @param[params] параметры, с которыми будет выполнен UseCase
     */
    protected abstract fun run(params: TParams): Flow<TResult>
}
