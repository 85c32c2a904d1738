package com.yandex.pay.network

import android.content.Context
import com.yandex.metrica.YandexMetrica
import com.yandex.pay.CurrencyCode
import com.yandex.pay.MerchantData
import com.yandex.pay.MerchantId
import com.yandex.pay.MerchantName
import com.yandex.pay.MerchantUrl
import com.yandex.pay.OrderId
import com.yandex.pay.PaymentCart
import com.yandex.pay.PaymentData
import com.yandex.pay.Product
import com.yandex.pay.Quantity
import com.yandex.pay.YPayApiEnvironment
import com.yandex.pay.YPayConfig
import com.yandex.pay.core.coroutines.YPayCoroutineDispatchers
import com.yandex.pay.data.auth.AuthFacadeImpl
import com.yandex.pay.data.auth.AuthTokenFileCache
import com.yandex.pay.data.auth.AuthTokenMemoryCache
import com.yandex.pay.data.auth.AuthTokenRepository
import com.yandex.pay.data.cards.UserCardsRepository
import com.yandex.pay.data.paymentsheet.PaymentSheetMemoryCache
import com.yandex.pay.data.paymentsheet.PaymentSheetRepository
import com.yandex.pay.domain.cardbinding.CheckCardBindingUseCase
import com.yandex.pay.domain.cards.GetCardsStateUseCase
import com.yandex.pay.domain.cards.GetCurrentDefaultCardUseCase
import com.yandex.pay.domain.cards.GetDefaultCardStateUseCase
import com.yandex.pay.domain.cards.GetDefaultCardUseCase
import com.yandex.pay.domain.paymentsheet.CreatePaymentSheetUseCase
import com.yandex.pay.domain.transaction.PaymentInteractor
import com.yandex.pay.metrica.RequestsLoggerImpl
import com.yandex.pay.models.domain.CardBindingState
import com.yandex.pay.models.domain.CardId
import com.yandex.pay.models.domain.CardNetwork
import com.yandex.pay.models.domain.OAuthToken
import com.yandex.pay.models.domain.PurchaseToken
import com.yandex.pay.models.domain.ServiceToken
import com.yandex.pay.models.domain.TransactionId
import com.yandex.pay.models.domain.TransactionState
import com.yandex.pay.models.domain.Uid
import com.yandex.pay.models.domain.UserCard
import com.yandex.pay.models.domain.UserCardState
import com.yandex.pay.models.network.converters.AgentConverter
import com.yandex.pay.models.network.converters.BillingContactConverter
import com.yandex.pay.models.network.converters.CartConverter
import com.yandex.pay.models.network.converters.CartItemQuantityConverter
import com.yandex.pay.models.network.converters.CartItemsConverter
import com.yandex.pay.models.network.converters.CartTotalConverter
import com.yandex.pay.models.network.converters.CouponsConverter
import com.yandex.pay.models.network.converters.DiscountsConverter
import com.yandex.pay.models.network.converters.MarkQuantityConverter
import com.yandex.pay.models.network.converters.MeasurementsConverter
import com.yandex.pay.models.network.converters.OrderDetailsConverter
import com.yandex.pay.models.network.converters.PaymentsOperatorConverter
import com.yandex.pay.models.network.converters.PaymentCartConverter
import com.yandex.pay.models.network.converters.ProductsListConverter
import com.yandex.pay.models.network.converters.ReceiptConverter
import com.yandex.pay.models.network.converters.SupplierConverter
import com.yandex.pay.models.network.converters.TransferOperatorConverter
import com.yandex.pay.models.network.NetworkName
import com.yandex.pay.network.base.YPayApiImpl
import com.yandex.pay.network.interceptors.AuthInterceptor
import com.yandex.pay.network.polling.PollingOptions
import com.yandex.pay.network.serializers.KotlinSerializer
import com.yandex.pay.network.trust.TrustApiImpl
import com.yandex.pay.network.usecases.BackendRenderUseCase
import com.yandex.pay.network.usecases.CheckTrxUseCase
import com.yandex.pay.network.usecases.CreateOrderUseCase
import com.yandex.pay.network.usecases.SetCardSettingsUseCase
import com.yandex.pay.network.usecases.StartTrxUseCase
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The checkout's backend calls against a local stand-in of the Yandex Pay and Trust backends
 * (MockWebServer): paying walks render, create, start and the transaction polling; the backend's
 * status decides between polling on, 3-D Secure, success and failure; a backend error reaches the
 * caller as a failure.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutBackendTest {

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

    private val api by lazy { YPayApiImpl(networkFacade, requestsLogger, pollingOptions, serializer) }

    private fun checkTransaction(): List<TransactionState> = runBlocking {
        CheckTrxUseCase(dispatchers, api).execute(TransactionId("trx-1")).toList()
    }

    private fun pay(): List<TransactionState> = runBlocking {
        val merchantData = MerchantData(MerchantId("merchant-1"), MerchantName("Brararia"), MerchantUrl("https://brararia.test"))
        val paymentData = PaymentData(
            PaymentCart(listOf(Product("gems", "99.00", Quantity("1")))), CurrencyCode.RUB, null, null,
        )
        val cards = UserCardsRepository()
        cards.reduce {
            UserCardState.Data(
                listOf(UserCard(CardId("card-1"), Uid("42"), null, true, emptyList(), "bank", CardNetwork.Visa, "4242", null))
            )
        }
        val measurements = MeasurementsConverter()
        val cartConverter = CartConverter(
            CartItemsConverter(
                CartItemQuantityConverter(),
                measurements,
                ReceiptConverter(
                    SupplierConverter(),
                    AgentConverter(TransferOperatorConverter(), PaymentsOperatorConverter()),
                    MarkQuantityConverter(),
                ),
            ),
            CartTotalConverter(), measurements, CouponsConverter(), DiscountsConverter(),
        )
        PaymentInteractor(
            PaymentSheetRepository(
                paymentData,
                CreatePaymentSheetUseCase(dispatchers, YPayConfig(merchantData, YPayApiEnvironment.PROD)),
                PaymentSheetMemoryCache(),
            ),
            GetCurrentDefaultCardUseCase(
                dispatchers,
                GetDefaultCardUseCase(dispatchers, GetDefaultCardStateUseCase(dispatchers, GetCardsStateUseCase(dispatchers, cards))),
            ),
            BackendRenderUseCase(
                dispatchers, api, PaymentCartConverter(ProductsListConverter()),
                OrderDetailsConverter(cartConverter, BillingContactConverter()),
            ),
            CreateOrderUseCase(dispatchers, api, cartConverter, BillingContactConverter()),
            StartTrxUseCase(dispatchers, api),
            CheckTrxUseCase(dispatchers, api),
            SetCardSettingsUseCase(dispatchers, api),
            merchantData,
        ).processPayment().toList()
    }

    /** Answers the payment's calls by path; `create` answers [createResponse] when given. */
    private fun serveCheckout(createResponse: MockResponse?, vararg trxStatuses: MockResponse) {
        val polls = trxStatuses.iterator()
        val cart = """{"items":[{"product_id":"gems","quantity":{"count":"1"},"total":"99.00"}],"total":{"amount":"99.00"}}"""
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/api/v1/orders/render" -> MockResponse().setBody("""{"data":{"order":{"currency_code":"RUB","cart":$cart}}}""")
                "/api/v1/orders/create" -> createResponse ?: MockResponse().setBody(
                    """{"data":{"order":{"order_id":"order-1","checkout_order_id":"checkout-1","currency_code":"RUB","cart":$cart}}}"""
                )
                "/api/v1/orders/checkout-1/transactions" -> trxStatus("NEW")
                "/api/mobile/v1/user_settings" -> MockResponse().setBody("""{"data":{"user_settings":{"card_id":"card-1"}}}""")
                "/api/v1/transactions/trx-1" -> polls.next()
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    private fun trxStatus(status: String, actionUrl: String? = null) = MockResponse().setBody(
        """{"data":{"transaction":{"transaction_id":"trx-1","status":"$status"""" +
            (actionUrl?.let { ""","action_url":"$it"""" } ?: "") + "}}}"
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun payingRendersCreatesStartsAndPollsTheOrderToSuccess() {
        serveCheckout(null, trxStatus("THREEDS_CHALLENGE", "https://acs.test/challenge"), trxStatus("AUTHORIZED"))

        val states = pay()

        assertEquals(TransactionState.Initial, states.first())
        assertEquals(TransactionState.ThreeDSChallenge("https://acs.test/challenge"), states[states.size - 2])
        val success = states.last() as TransactionState.Success
        assertEquals("order-1", success.orderId.value)
        assertEquals("card-1", success.userCard.id.value)
    }

    @Test
    fun backendRefusingTheOrderEndsThePaymentInAnError() {
        serveCheckout(MockResponse().setResponseCode(400).setBody("""{"data":{"message":"cart changed"}}"""))

        val states = pay()

        assertEquals(TransactionState.Initial, states.first())
        assertTrue((states.last() as TransactionState.Error).exception.message!!.contains("cart changed"))
        assertEquals(2, server.requestCount) // render and create: no transaction is started
    }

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
