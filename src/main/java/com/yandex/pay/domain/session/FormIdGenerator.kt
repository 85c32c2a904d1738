/*
 * Builds a form id by joining the injected session id and the value of markNow() with a dot.
 */
package com.yandex.pay.domain.session

import com.yandex.pay.core.time.markNow
import com.yandex.pay.models.domain.FormId
import com.yandex.pay.models.domain.SessionId
import javax.inject.Inject

internal class FormIdGenerator @Inject constructor(
    private val sessionId: SessionId,
) {
    fun generateRealFormId(): FormId {
        val time = markNow()
        return FormId("${sessionId.value}.${time.value}")
    }
}
