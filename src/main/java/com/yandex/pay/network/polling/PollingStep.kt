/*
 * Verdict on each poll result: Retry waits and polls again, Done returns it.
 */
package com.yandex.pay.network.polling

public enum class PollingStep {
    Retry, Done
}
