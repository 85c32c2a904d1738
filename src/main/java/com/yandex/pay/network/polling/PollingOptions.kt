package com.yandex.pay.network.polling

import kotlin.time.Duration

/**
 * Used to configure [Polling].
 *
 * [interval] is used to specify time interval between two [Polling.poll] calls.
 * [timeout] defines max time difference for which polling can last.
 */
public class PollingOptions(
    public val interval: Duration,
    public val timeout: Duration
)
