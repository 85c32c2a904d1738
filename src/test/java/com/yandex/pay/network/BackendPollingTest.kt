package com.yandex.pay.network

import android.content.Context
import com.yandex.metrica.YandexMetrica
import com.yandex.pay.core.coroutines.YPayCoroutineDispatchers
import com.yandex.pay.data.auth.AuthFacadeImpl
import com.yandex.pay.data.auth.AuthTokenFileCache
import com.yandex.pay.data.auth.AuthTokenMemoryCache
import com.yandex.pay.data.auth.AuthTokenRepository
import com.yandex.pay.domain.cardbinding.CheckCardBindingUseCase
import com.yandex.pay.metrica.RequestsLoggerImpl
import com.yandex.pay.models.domain.CardBindingState
import com.yandex.pay.models.domain.CardId
import com.yandex.pay.models.domain.OAuthToken
import com.yandex.pay.models.domain.PurchaseToken
import com.yandex.pay.models.domain.ServiceToken
import com.yandex.pay.models.domain.TransactionId
import com.yandex.pay.models.domain.TransactionState
import com.yandex.pay.models.network.NetworkName
import com.yandex.pay.network.base.YPayApiImpl
import com.yandex.pay.network.interceptors.AuthInterceptor
import com.yandex.pay.network.polling.PollingOptions
import com.yandex.pay.network.serializers.KotlinSerializer
import com.yandex.pay.network.trust.TrustApiImpl
import com.yandex.pay.network.usecases.CheckTrxUseCase
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The payment's and the card binding's polling against a local stand-in of the Yandex Pay and
 * Trust backends (MockWebServer): the backend's status decides between polling on, 3-D Secure,
 * success and failure, and a backend error reaches the caller as a failure.
 */
@RunWith(RobolectricTestRunner::class)
class BackendPollingTest {

    private val server = MockWebServer()
    private val context: Context = RuntimeEnvironment.getApplication()
    private val dispatchers = YPayCoroutineDispatchers()
    private val serializer = KotlinSerializer()
    private val authFacade = AuthFacadeImpl(
        AuthTokenRepository(
            AuthTokenMemoryCache(),
            AuthTokenFileCache(context.getSharedPreferences("ypay_test", Context.MODE_PRIVATE)),
        )
    )
    private val pollingOptions = PollingOptions(interval = 10.milliseconds, timeout = 5.seconds)
    private val requestsLogger = RequestsLoggerImpl(context, YandexMetrica.getReporter(context, "test"))

    private val networkFacade by lazy {
        runBlocking { authFacade.authorize(OAuthToken("user-token")) }
        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor(authFacade)).build()
        val backend = object : BaseNetwork(client, serializer) {
            override val baseUrl = server.url("/").toString()
        }
        NetworkFacade(
            dispatchers,
            NetworkStateChecker(context),
            mapOf(NetworkName.Pay to backend, NetworkName.Trust to backend),
            authFacade,
        )
    }

    private fun checkTransaction(): List<TransactionState> = runBlocking {
        val api = YPayApiImpl(networkFacade, requestsLogger, pollingOptions, serializer)
        CheckTrxUseCase(dispatchers, api).execute(TransactionId("trx-1")).toList()
    }

    private fun trxStatus(status: String, actionUrl: String? = null) = MockResponse().setBody(
        """{"data":{"transaction":{"transaction_id":"trx-1","status":"$status"""" +
            (actionUrl?.let { ""","action_url":"$it"""" } ?: "") + "}}}"
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun paymentPollsThroughFingerprintingAnd3dsUntilAuthorized() {
        server.enqueue(trxStatus("NEW"))
        server.enqueue(trxStatus("FINGERPRINTING", "https://acs.test/fp"))
        server.enqueue(trxStatus("THREEDS_CHALLENGE", "https://acs.test/challenge"))
        server.enqueue(trxStatus("AUTHORIZED"))

        assertEquals(
            listOf(
                TransactionState.Initial,
                TransactionState.Fingerprinting("https://acs.test/fp"),
                TransactionState.ThreeDSChallenge("https://acs.test/challenge"),
                TransactionState.Authorized,
            ),
            checkTransaction(),
        )
        val request = server.takeRequest()
        assertEquals("/api/v1/transactions/trx-1", request.path)
        assertEquals("OAuth user-token", request.getHeader("Authorization"))
        assertEquals(4, server.requestCount)
    }

    @Test
    fun failedPaymentStatusStopsPollingWithAnError() {
        server.enqueue(trxStatus("FAILED"))
        server.enqueue(trxStatus("AUTHORIZED"))

        val states = checkTransaction()

        assertTrue(states.single() is TransactionState.Error)
        assertEquals(1, server.requestCount)
    }

    @Test
    fun backendErrorReachesTheCallerAsAFailure() {
        server.enqueue(trxStatus("NEW"))
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"data":{"message":"order expired"}}"""))

        val error = runCatching { checkTransaction() }.exceptionOrNull()

        assertTrue(error is NetworkError.DetailedBadCode)
        assertTrue(error!!.message!!.contains("code 500"))
        assertTrue(error.message!!.contains("order expired"))
    }

    @Test
    fun cardBindingPollsThrough3dsUntilTheCardIsBound() {
        server.enqueue(MockResponse().setBody("""{"status":"wait_for_notification"}"""))
        server.enqueue(MockResponse().setBody("""{"status":"wait_for_notification","redirect_3ds_url":"https://acs.test/bind"}"""))
        server.enqueue(MockResponse().setBody("""{"status":"success","payment_method_id":"card-x1"}"""))
        val checkCardBinding = CheckCardBindingUseCase(
            dispatchers,
            TrustApiImpl(networkFacade, requestsLogger, serializer, pollingOptions),
            authFacade,
            ServiceToken("service-token"),
        )

        val states = runBlocking { checkCardBinding.execute(PurchaseToken("purchase-1")).toList() }

        assertEquals(
            listOf(CardBindingState.ThreeDSChallenge("https://acs.test/bind"), CardBindingState.Authorized(CardId("card-x1"))),
            states,
        )
        val request = server.takeRequest()
        assertEquals("/api/check_payment", request.path)
        assertEquals("service-token", request.getHeader("X-Service-Token"))
    }
}
