/*
 * Raised once polling outlives its timeout; reaches callers as a failed Result.
 */
package com.yandex.pay.network.polling

public class PollingException(msg: String) : Throwable(msg)
