package com.yandex.pay.core.domain

import com.yandex.pay.core.coroutines.CoroutineDispatchers

/**
 * Абстракция умеет выполнять запросы в бекенд, обрабатывать возможные failure.
 *
 * @param TParams Тип параметров, с которыми вызывается UseCase
 * @param TRequest Тип модели запроса
 * @param TResponse Тип модели ответа от backend
 * @param TResult Тип результирующей модели
 */
internal abstract class BackendUseCase<TParams : Any, TRequest : Any, TResponse : Any, TResult : Any>(
    dispatchers: CoroutineDispatchers,
) : UseCase<TParams, Result<TResult>>(dispatchers.io) {

    /**
     * Осуществляет сетевой запрос
     * @param[request] модель запроса
     * @return результат запроса
     */
    protected abstract suspend fun performRequest(request: TRequest): Result<TResponse>

    /**
     * Трансформирует параметры в модель запроса
     * @param[params] параметры запроса
     */
    protected abstract fun transformRequest(params: TParams): TRequest

    /**
     * Трансформирует модель ответа в результат
     * @param[response] ответ, полученный в ходе запроса
     */
    protected abstract fun transformResponse(response: TResponse): TResult

    /**
     * Runs on dispatchers.io because UseCase.execute switches to it.
     */
    override suspend fun run(params: TParams): Result<TResult> {
        // Any Exception thrown by transformRequest, performRequest or transformResponse becomes
        // Result.failure instead of propagating. A failure returned by performRequest skips
        // transformResponse.
        return try {
            performRequest(transformRequest(params))
                .map { transformResponse(it) }
        } catch (e: Exception) {
            // CancellationException is an Exception too, so a cancelled call also ends here as a
            // failure rather than being rethrown.
            Result.failure(e)
        }
    }
}
