package com.yandex.pay.domain.middleware

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The older generation's middleware (the session-scoped ones): runs itself on the given scope.
 */
internal interface SessionMiddleware {

    fun bindOnScope(scope: CoroutineScope): Job
}
