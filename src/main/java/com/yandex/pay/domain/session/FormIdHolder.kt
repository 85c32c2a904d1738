/*
 * Holds the current form id for the session scope: onFormStarted stores a freshly generated id,
 * and onFormClosed clears it back to null.
 */
package com.yandex.pay.domain.session

import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.models.domain.FormId
import javax.inject.Inject

@SessionScope
internal class FormIdHolder @Inject constructor(
    private val formIdGenerator: FormIdGenerator
) {
    @Volatile
    var formId: FormId? = null
        private set

    fun onFormStarted() {
        formId = formIdGenerator.generateRealFormId()
    }

    fun onFormClosed() {
        formId = null
    }
}
