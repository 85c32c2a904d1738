/*
 * Holds the current analytics session id, which is a fixed placeholder until startSession and
 * again after closeSession.
 */
package com.yandex.pay.metrica

import com.yandex.pay.MerchantData
import com.yandex.pay.di.sdk.AppScope
import javax.inject.Inject

@AppScope
internal class SessionHolder @Inject constructor(private val merchantDetails: MerchantData) {

    /**
     * Volatile makes a write from one thread visible to readers on other threads.
     */
    @Volatile
    var sessionId: String = OUT_FROM_SESSION
        private set

    fun startSession() {
        // The id is the merchant id, then current epoch milliseconds, then 13 random characters
        // from a-z, A-Z and 0-9.
        sessionId = merchantDetails.id.value + System.currentTimeMillis() + generateRandomPostfix()
    }

    fun closeSession() {
        sessionId = OUT_FROM_SESSION
    }

    private fun generateRandomPostfix(): String {
        val charPool = ('a'..'z') + ('A'..'Z') + ('0'..'9')

        return (1..POSTFIX_SIZE)
            .map { charPool.random() }
            .joinToString("")
    }

    private companion object {
        private const val OUT_FROM_SESSION = "out_from_session"
        private const val POSTFIX_SIZE = 13
    }
}
