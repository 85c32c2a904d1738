package com.yandex.pay.core.domain

import com.yandex.pay.core.coroutines.CoroutineDispatchers

/**
 * Упрощенный вариант Backend UseCase, который не берет никаких данных для преобразования в запрос
 *
 * @param TResponse Тип модели ответа от backend
 * @param TResult Тип результирующей модели
 */
internal abstract class SimpleBackendUseCase<TResponse : Any, TResult : Any>(
    dispatchers: CoroutineDispatchers,
) : BackendUseCase<Unit, Unit, TResponse, TResult>(dispatchers) {

    /**
     * Осуществляет сетевой запрос
     * @return результат запроса
     */
    protected abstract suspend fun performRequest(): Result<TResponse>

    /**
     * The request type is Unit, so there is nothing to build.
     */
    override fun transformRequest(params: Unit) {}

    /**
     * Ignores the Unit request and delegates to the no-argument overload that subclasses
     * implement.
     */
    override suspend fun performRequest(request: Unit): Result<TResponse> {
        return performRequest()
    }
}
