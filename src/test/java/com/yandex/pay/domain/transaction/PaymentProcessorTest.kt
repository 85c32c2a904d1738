/*
 * Feeds one PaymentProcessor two transaction states in turn and checks what it publishes. A 3-D
 * Secure challenge becomes an Init3DS state carrying the page address and an OAuth Authorization
 * header built from the token stored through the auth facade. A transaction error becomes an Error
 * state, and a Failure is stored in the payment result repository.
 */
package com.yandex.pay.domain.transaction

import android.content.Context
import com.yandex.pay.YPayResult
import com.yandex.pay.data.auth.AuthFacadeImpl
import com.yandex.pay.data.auth.AuthTokenFileCache
import com.yandex.pay.data.auth.AuthTokenMemoryCache
import com.yandex.pay.data.auth.AuthTokenRepository
import com.yandex.pay.data.payment.PaymentResultRepository
import com.yandex.pay.models.domain.OAuthToken
import com.yandex.pay.models.domain.TransactionState
import com.yandex.pay.presentation.confirm3ds.Confirm3DSState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The payment 3-D Secure screen's rules: the challenge page opens for the signed-in user, a failed transaction is the payment's result
 */
@RunWith(RobolectricTestRunner::class)
class PaymentProcessorTest {

    @Test
    fun challengeOpensWithTheUsersTokenAndAFailureIsTheResult() = runBlocking {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("ypay", Context.MODE_PRIVATE)
        // The token is written through the memory cache and a SharedPreferences cache. The header
        // asserted below, "OAuth token-1", shows that the processor reads it back.
        val authFacade = AuthFacadeImpl(AuthTokenRepository(AuthTokenMemoryCache(), AuthTokenFileCache(preferences)))
        authFacade.authorize(OAuthToken("token-1"))
        val results = PaymentResultRepository()
        val processor = PaymentProcessor(authFacade, results)

        // The expected address drops the wrapper segment and keeps the query: .../3ds/wrapper?id=7
        // becomes .../3ds?id=7.
        processor.process(TransactionState.ThreeDSChallenge("https://pay.test/3ds/wrapper?id=7"))
        assertEquals(
            Confirm3DSState.Init3DS("https://pay.test/3ds?id=7", mapOf("Authorization" to "OAuth token-1")),
            processor.confirm3DSState.value,
        )

        // The same processor then receives an error, so its state replaces the earlier Init3DS,
        // and the result repository gets a Failure.
        processor.process(TransactionState.Error(IllegalStateException("declined")))
        assertTrue(processor.confirm3DSState.value is Confirm3DSState.Error)
        assertTrue(results.get() is YPayResult.Failure)
    }
}
