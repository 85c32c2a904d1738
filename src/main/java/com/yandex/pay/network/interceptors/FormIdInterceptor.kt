/*
 * Adds the session's current form id as a header to each request passing through OkHttp, reading
 * it fresh from FormIdHolder every time.
 */
package com.yandex.pay.network.interceptors

import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.domain.session.FormIdHolder
import com.yandex.pay.network.Header
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@SessionScope
internal class FormIdInterceptor @Inject constructor(
    private val formIdHolder: FormIdHolder
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            request = chain.request().newBuilder()
                .addHeader(Header.FormId, formIdHolder.formId?.value)
                .build()
        )
    }

    private fun Request.Builder.addHeader(header: Header, formId: String?): Request.Builder {
        // A null id returns the builder unchanged, so the request carries no header at all.
        return formId?.let { addHeader(header.value, it) } ?: this
    }
}
