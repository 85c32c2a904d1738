/*
 * Creates session ids made of the merchant id, a random postfix and the markNow value, joined by
 * dots.
 */
package com.yandex.pay.domain.session

import com.yandex.pay.MerchantData
import com.yandex.pay.core.time.markNow
import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.models.domain.SessionId
import javax.inject.Inject

@SessionScope
internal class SessionIdGenerator @Inject constructor(private val merchantData: MerchantData) {

    internal fun generateSessionId(): SessionId {
        return SessionId("${merchantData.id.value}.${generateRandomPostfix()}.${markNow().value}")
    }

    /**
     * Picks eight characters, each drawn uniformly from the 62 ASCII letters and digits, into a
     * builder presized to that length.
     */
    private fun generateRandomPostfix() = buildString(POSTFIX_SIZE) {
        val charset = ('a'..'z') + ('A'..'Z') + ('0'..'9')
        repeat(POSTFIX_SIZE) {
            append(charset.random())
        }
    }

    private companion object {
        const val POSTFIX_SIZE = 8
    }
}
