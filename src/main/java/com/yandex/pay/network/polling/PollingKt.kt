@file:JvmName("PollingKt")

package com.yandex.pay.network.polling

import com.yandex.pay.core.time.markNow

/**
 * Calls [pollFunc] every [options.interval] time interval
 * while the result of [nextStep] is [PollingStep.Retry] and time difference is still less than [options.timeout].
 */
public suspend fun <T> startPolling(
    pollFunc: suspend () -> T,
    nextStep: suspend (T) -> PollingStep,
    options: PollingOptions,
): Result<T> {
    // The clock starts here, so timeout also counts the first pollFunc call and every nextStep.
    return Polling(pollFunc, nextStep, options, markNow()).poll()
}
