/*
 * Reports every finished network request to the analytics reporter as one event. A successful
 * request produces an event named "network_" plus the request name. A failed one adds "_failure"
 * and the error message. Both merge environment parameters, built once at construction from the
 * package name, with per-call parameters: request name, logging time and duration in milliseconds.
 * Callers only use log, which picks the event kind from the Result.
 */
package com.yandex.pay.metrica

import android.content.Context
import com.yandex.metrica.IReporter
import com.yandex.pay.core.di.ApplicationContext
import com.yandex.pay.di.sdk.AppScope
import com.yandex.pay.network.requests.YPayRequest
import javax.inject.Inject
import kotlin.Result
import kotlin.time.Duration

@AppScope
internal class RequestsLoggerImpl @Inject constructor(
    @ApplicationContext context: Context,
    private val reporter: IReporter,
) : RequestsLogger {

    private val environmentParams = MetricaParams.environmentParams(context.packageName)

    override fun log(request: YPayRequest, responseResult: Result<*>, requestDuration: Duration) {
        if (responseResult.isSuccess) {
            sendSuccessEvent(request, requestDuration)
        }
        // A Result holds either a value or an exception, so exactly one of the two events is sent
        // per call.
        responseResult.exceptionOrNull()?.let { error ->
            sendErrorEvent(request, requestDuration, error)
        }
    }

    private fun sendSuccessEvent(request: YPayRequest, requestDuration: Duration) {
        val eventName = EVENT_PREFIX + request.requestName
        // Map plus lets right-hand keys override earlier ones, so per-event values replace any
        // environment entry with the same key.
        val params = environmentParams + createEventParams(request, requestDuration)
        reporter.reportEvent(eventName, params)
    }

    private fun sendErrorEvent(request: YPayRequest, requestDuration: Duration, error: Throwable) {
        val eventName = EVENT_PREFIX + request.requestName + EVENT_FAILURE_POSTFIX
        // A null message becomes an empty string so the map value is never null; a failing
        // "getCards" request yields the event "network_getCards_failure".
        val errorParams = ERROR_MESSAGE_KEY to (error.message ?: "")
        val params = environmentParams + createEventParams(request, requestDuration) + errorParams
        reporter.reportEvent(eventName, params)
    }

    /**
     * The timestamp is taken when the event is built, after the request finished, not when it
     * started.
     */
    private fun createEventParams(request: YPayRequest, requestDuration: Duration) = mapOf(
        EVENT_NAME_KEY to request.requestName,
        TIMESTAMP_KEY to System.currentTimeMillis().toString(),
        TIME_SPAN_KEY to requestDuration.inWholeMilliseconds.toString(),
    )

    companion object {
        private const val EVENT_PREFIX = "network_"
        private const val EVENT_FAILURE_POSTFIX = "_failure"
        private const val EVENT_NAME_KEY = "event_name"
        private const val TIMESTAMP_KEY = "timestamp"
        private const val TIME_SPAN_KEY = "time_span"
        private const val ERROR_MESSAGE_KEY = "error_message"
    }
}
