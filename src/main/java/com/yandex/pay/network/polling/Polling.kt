package com.yandex.pay.network.polling

import com.yandex.pay.core.time.TimeMark
import kotlinx.coroutines.delay

/**
 * The polling is used to call some functions iteratively every [pollingOptions.interval] time interval
 * while the result of [nextStep] is [PollingStep.Retry], until [timeout] is reached.
 *
 * Only one instance of [Polling] is used for all iterations.
 */
internal class Polling<T>(
    private val pollFunc: suspend () -> T,
    private val nextStep: suspend (T) -> PollingStep,
    private val pollingOptions: PollingOptions,
    private val startTimeMark: TimeMark,
) {
    /**
     * Errors from pollFunc, nextStep or the timeout become a failed Result.
     */
    suspend fun poll(): Result<T> = runCatching { poll(0) }

    /**
     * Contains logic to incrementally poll your custom logic.
     */
    private tailrec suspend fun poll(retryCounter: Int): T {
        val result = pollFunc()
        return when (nextStep(result)) {
            PollingStep.Retry -> retry(retryCounter + 1)
            PollingStep.Done -> result
        }
    }

    private suspend fun retry(retryCounter: Int): T {
        // Checked after each poll, before waiting: the first poll always runs, and total time may
        // pass timeout by one interval plus one call.
        if (startTimeMark.elapsedNow() > pollingOptions.timeout) {
            throw PollingException("Timeout reached")
        }

        delay(pollingOptions.interval)
        return poll(retryCounter)
    }
}
