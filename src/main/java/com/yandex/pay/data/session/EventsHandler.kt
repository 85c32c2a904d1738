package com.yandex.pay.data.session

import com.yandex.pay.domain.middleware.MiddlewareBinder
import javax.inject.Inject
import kotlinx.coroutines.Job

/**
 * Starts the middlewares that react to the session's events (token, update triggers).
 */
internal class EventsHandler @Inject constructor(
    private val middlewareBinder: MiddlewareBinder,
) {
    fun start(): Job = middlewareBinder.bind()
}
