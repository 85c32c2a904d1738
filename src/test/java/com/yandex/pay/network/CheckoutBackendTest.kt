/*
 * Runs the payment and card-binding flows against a local MockWebServer, which answers either by
 * request path through a Dispatcher or from a queue of responses. A lazily built NetworkFacade
 * maps the Pay, Trust and MobPayment names to one BaseNetwork aimed at the server, and an
 * AuthInterceptor adds the stored user token to requests. YPayApiImpl sits on top with the test's
 * polling options. pay() assembles a PaymentInteractor, bindCard() a CardBindingInteractor, and
 * checkTransaction() runs the transaction check alone. Each collects the emitted states into a
 * list for the assertions.
 */
package com.yandex.pay.network

import android.content.Context
import com.yandex.metrica.YandexMetrica
import com.yandex.pay.CurrencyCode
import com.yandex.pay.MerchantData
import com.yandex.pay.MerchantId
import com.yandex.pay.MerchantName
import com.yandex.pay.MerchantUrl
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
import com.yandex.pay.R
import com.yandex.pay.data.user.UserAvatarLoader
import com.yandex.pay.domain.cardbinding.CardBindingInteractor
import com.yandex.pay.domain.cardbinding.CheckCardBindingUseCase
import com.yandex.pay.domain.cardbinding.EncryptCardDataUseCase
import com.yandex.pay.domain.cardbinding.NewCardBindingUseCase
import com.yandex.pay.domain.cardbinding.SyncCardUseCase
import com.yandex.pay.domain.cardbinding.VerifyCardBindingUseCase
import com.yandex.pay.domain.cards.AddCardUseCase
import com.yandex.pay.domain.cards.SelectCardUseCase
import com.yandex.pay.domain.cards.GetCardsStateUseCase
import com.yandex.pay.domain.cards.GetCurrentDefaultCardUseCase
import com.yandex.pay.domain.cards.GetDefaultCardStateUseCase
import com.yandex.pay.domain.cards.GetDefaultCardUseCase
import com.yandex.pay.domain.paymentsheet.CreatePaymentSheetUseCase
import com.yandex.pay.domain.transaction.PaymentInteractor
import com.yandex.pay.metrica.RequestsLoggerImpl
import com.yandex.pay.models.domain.CardBindingEncodedKey
import com.yandex.pay.models.domain.CardBindingState
import com.yandex.pay.models.domain.CardId
import com.yandex.pay.models.domain.CardNetwork
import com.yandex.pay.models.domain.NewCard
import com.yandex.pay.models.domain.OAuthToken
import com.yandex.pay.models.domain.RegionId
import com.yandex.pay.models.domain.ServiceToken
import com.yandex.pay.models.domain.TransactionId
import com.yandex.pay.models.domain.TransactionState
import com.yandex.pay.models.domain.Uid
import com.yandex.pay.models.domain.UserCard
import com.yandex.pay.models.domain.UserCardState
import com.yandex.pay.models.network.converters.AgentConverter
import com.yandex.pay.models.network.converters.AuthMethodConverter
import com.yandex.pay.models.network.converters.BankLogosConverter
import com.yandex.pay.models.network.converters.BillingContactConverter
import com.yandex.pay.models.network.converters.CartConverter
import com.yandex.pay.models.network.converters.CartItemQuantityConverter
import com.yandex.pay.models.network.converters.CartItemsConverter
import com.yandex.pay.models.network.converters.CardNetworkConverter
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
import com.yandex.pay.models.network.converters.UserCardConverter
import com.yandex.pay.models.network.NetworkName
import com.yandex.pay.network.base.YPayApiImpl
import com.yandex.pay.network.interceptors.AuthInterceptor
import com.yandex.pay.network.mobpayment.MobilePaymentApiImpl
import com.yandex.pay.network.polling.PollingOptions
import com.yandex.pay.network.serializers.KotlinSerializer
import com.yandex.pay.network.trust.TrustApiImpl
import com.yandex.pay.network.usecases.BackendGetUserDetailsUseCase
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
import org.junit.Assert.assertFalse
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

    /**
     * JUnit creates a new test instance per test method, so each test gets its own server, and
     * tearDown shuts it down.
     */
    private val server = MockWebServer()
    private val context: Context = RuntimeEnvironment.getApplication()
    private val dispatchers = YPayCoroutineDispatchers()
    private val serializer = KotlinSerializer()
    /**
     * Tokens go to the memory cache and to a SharedPreferences file named "ypay_test" in the
     * Robolectric application.
     */
    private val authFacade = AuthFacadeImpl(
        AuthTokenRepository(
            AuthTokenMemoryCache(),
            AuthTokenFileCache(context.getSharedPreferences("ypay_test", Context.MODE_PRIVATE)),
        )
    )
    /**
     * A 10 ms interval keeps the tests quick when they poll through several queued statuses.
     */
    private val pollingOptions = PollingOptions(interval = 10.milliseconds, timeout = 5.seconds)
    private val requestsLogger = RequestsLoggerImpl(context, YandexMetrica.getReporter(context, "test"))

    /**
     * Built on first access by api, the Trust API or the binding use cases. It first stores
     * "user-token", which the AuthInterceptor then puts on requests; a test expects "OAuth
     * user-token" on the first poll.
     */
    private val networkFacade by lazy {
        runBlocking { authFacade.authorize(OAuthToken("user-token")) }
        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor(authFacade)).build()
        // The only override is the base URL, so every backend call lands on the local server and
        // is told apart there by its path alone.
        val backend = object : BaseNetwork(client, serializer) {
            override val baseUrl = server.url("/").toString()
        }
        // All three network names map to the same object, so one dispatcher sees Pay, Trust and
        // MobPayment paths side by side.
        NetworkFacade(
            dispatchers,
            NetworkStateChecker(context),
            mapOf(NetworkName.Pay to backend, NetworkName.Trust to backend, NetworkName.MobPayment to backend),
            authFacade,
        )
    }

    /**
     * Lazy as well, because it needs networkFacade.
     */
    private val api by lazy { YPayApiImpl(networkFacade, requestsLogger, pollingOptions, serializer) }

    /**
     * Runs the check for "trx-1" to the end and returns every emitted state. A thrown error leaves
     * runBlocking and reaches the caller, which backendErrorReachesTheCallerAsAFailure relies on.
     */
    private fun checkTransaction(): List<TransactionState> = runBlocking {
        CheckTrxUseCase(dispatchers, api).execute(TransactionId("trx-1")).toList()
    }

    /**
     * Pays for one product at 99.00 RUB, with card-1 as the only card. Collecting with toList
     * means pay returns only once the interactor's flow has completed.
     */
    private fun pay(): List<TransactionState> = runBlocking {
        val merchantData = MerchantData(MerchantId("merchant-1"), MerchantName("Brararia"), MerchantUrl("https://brararia.test"))
        val paymentData = PaymentData(
            PaymentCart(listOf(Product("gems", "99.00", Quantity("1")))), CurrencyCode.RUB, null, null,
        )
        val cards = UserCardsRepository()
        // The card list starts as Data holding card-1, which the default-card use cases then
        // resolve. The Success state later carries it.
        cards.reduce {
            UserCardState.Data(
                listOf(UserCard(CardId("card-1"), Uid("42"), null, true, emptyList(), "bank", CardNetwork.Visa, "4242", null))
            )
        }
        val measurements = MeasurementsConverter()
        // One MeasurementsConverter instance is shared by the items converter and the cart
        // converter.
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
        // Each request to the trx-1 path takes the next given status, so the statuses are the poll
        // answers in order. A poll after the last one would make next() throw.
        val polls = trxStatuses.iterator()
        // The render and create answers share this cart, so both report the same 99.00 total.
        val cart = """{"items":[{"product_id":"gems","quantity":{"count":"1"},"total":"99.00"}],"total":{"amount":"99.00"}}"""
        server.dispatcher = object : Dispatcher() {
            // The start call is addressed by the checkout_order_id from the create answer
            // ("checkout-1"). Its NEW answer names "trx-1", the id the polls then use, and any
            // path not listed gets 404.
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

    /**
     * Binds a new card with a fixed service token against the same server. The card list passed in
     * is the one AddCardUseCase and SelectCardUseCase update, so the test reads the outcome from
     * it afterwards.
     */
    private fun bindCard(cards: UserCardsRepository): List<CardBindingState> = runBlocking {
        val serviceToken = ServiceToken("service-token")
        // The Trust API gets the same polling options as the payment API.
        val trustApi = TrustApiImpl(networkFacade, requestsLogger, serializer, pollingOptions)
        CardBindingInteractor(
            EncryptCardDataUseCase(context, CardBindingEncodedKey(R.raw.yandexpay_bindings_key_prod), dispatchers),
            NewCardBindingUseCase(dispatchers, trustApi, authFacade, serviceToken, RegionId(225)),
            VerifyCardBindingUseCase(
                dispatchers,
                MobilePaymentApiImpl(networkFacade, requestsLogger, serializer),
                authFacade,
                BackendGetUserDetailsUseCase(dispatchers, api, UserAvatarLoader(context, dispatchers)),
                serviceToken,
            ),
            CheckCardBindingUseCase(dispatchers, trustApi, authFacade, serviceToken),
            SyncCardUseCase(
                dispatchers, api, UserCardConverter(AuthMethodConverter(), CardNetworkConverter(), BankLogosConverter()),
            ),
            AddCardUseCase(dispatchers, cards),
            SelectCardUseCase(dispatchers, cards),
        ).bindNewCard(NewCard("4111111111111111", "12", "30", "123")).toList()
    }

    /**
     * Builds a transaction answer for trx-1, adding action_url only when it is given. For example,
     * trxStatus("AUTHORIZED") gives
     * {"data":{"transaction":{"transaction_id":"trx-1","status":"AUTHORIZED"}}}.
     */
    private fun trxStatus(status: String, actionUrl: String? = null) = MockResponse().setBody(
        """{"data":{"transaction":{"transaction_id":"trx-1","status":"$status"""" +
            (actionUrl?.let { ""","action_url":"$it"""" } ?: "") + "}}}"
    )

    /**
     * Runs after every test and frees the server.
     */
    @After
    fun tearDown() = server.shutdown()

    @Test
    fun payingRendersCreatesStartsAndPollsTheOrderToSuccess() {
        // The polls answer THREEDS_CHALLENGE and then AUTHORIZED, while the start call itself
        // answers NEW.
        serveCheckout(null, trxStatus("THREEDS_CHALLENGE", "https://acs.test/challenge"), trxStatus("AUTHORIZED"))

        val states = pay()

        assertEquals(TransactionState.Initial, states.first())
        // The challenge is expected right before the final Success, so AUTHORIZED leads straight
        // to Success with no state in between.
        assertEquals(TransactionState.ThreeDSChallenge("https://acs.test/challenge"), states[states.size - 2])
        val success = states.last() as TransactionState.Success
        assertEquals("order-1", success.orderId.value)
        // Success carries the order id from the create answer and the card resolved as default.
        assertEquals("card-1", success.userCard.id.value)
    }

    @Test
    fun backendRefusingTheOrderEndsThePaymentInAnError() {
        // Create answers 400 with data.message. No poll statuses are given, because the payment
        // must stop before any transaction starts.
        serveCheckout(MockResponse().setResponseCode(400).setBody("""{"data":{"message":"cart changed"}}"""))

        val states = pay()

        assertEquals(TransactionState.Initial, states.first())
        // The backend's message text is expected inside the Error's exception message.
        assertTrue((states.last() as TransactionState.Error).exception.message!!.contains("cart changed"))
        assertEquals(2, server.requestCount) // render and create: no transaction is started
    }

    @Test
    fun paymentPollsThroughFingerprintingAnd3dsUntilAuthorized() {
        // With no dispatcher set, the queue answers requests in arrival order, so these four
        // responses are the four polls of trx-1.
        server.enqueue(trxStatus("NEW"))
        server.enqueue(trxStatus("FINGERPRINTING", "https://acs.test/fp"))
        server.enqueue(trxStatus("THREEDS_CHALLENGE", "https://acs.test/challenge"))
        server.enqueue(trxStatus("AUTHORIZED"))

        // Each status yields one state, NEW maps to Initial, and action_url is carried into the
        // state. The flow completes after AUTHORIZED, which matches exactly four requests.
        assertEquals(
            listOf(
                TransactionState.Initial,
                TransactionState.Fingerprinting("https://acs.test/fp"),
                TransactionState.ThreeDSChallenge("https://acs.test/challenge"),
                TransactionState.Authorized,
            ),
            checkTransaction(),
        )
        // takeRequest returns the earliest recorded request, so this checks the first poll's path
        // and its OAuth header.
        val request = server.takeRequest()
        assertEquals("/api/v1/transactions/trx-1", request.path)
        assertEquals("OAuth user-token", request.getHeader("Authorization"))
        assertEquals(4, server.requestCount)
    }

    @Test
    fun failedPaymentStatusStopsPollingWithAnError() {
        // AUTHORIZED is queued after FAILED so that a poll going on past FAILED would show up in
        // the request count.
        server.enqueue(trxStatus("FAILED"))
        server.enqueue(trxStatus("AUTHORIZED"))

        val states = checkTransaction()

        // FAILED gives exactly one state, an Error, with no Initial before it.
        assertTrue(states.single() is TransactionState.Error)
        assertEquals(1, server.requestCount)
    }

    @Test
    fun backendErrorReachesTheCallerAsAFailure() {
        server.enqueue(trxStatus("NEW"))
        // The second poll answers 500 with a message in its body.
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"data":{"message":"order expired"}}"""))

        // The failure is thrown out of the flow rather than emitted as an Error state, so
        // runCatching captures it.
        val error = runCatching { checkTransaction() }.exceptionOrNull()

        // The exception is expected to be a DetailedBadCode whose message names both the status
        // code and the backend's message.
        assertTrue(error is NetworkError.DetailedBadCode)
        assertTrue(error!!.message!!.contains("code 500"))
        assertTrue(error.message!!.contains("order expired"))
    }

    @Test
    fun bindingANewCardGoesThroughTrustAnd3dsAndSelectsTheSyncedCard() {
        // Answers for successive check_payment calls: first waiting with a 3-D Secure redirect,
        // then success with the new payment method id.
        val bindingPolls = listOf(
            """{"status":"wait_for_notification","redirect_3ds_url":"https://acs.test/bind"}""",
            """{"status":"success","payment_method_id":"card-new"}""",
        ).iterator()
        // Every listed path answers 200 with a fixed body, and error() fails on any other path.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = MockResponse().setBody(
                when (request.path) {
                    "/api/bindings/v2.0/bindings" -> """{"binding":{"id":"binding-1"}}"""
                    "/web-api/mobile/v1/user_info" -> """{"data":{"name":"Ivan","uid":"42"}}"""
                    "/v1/verify_binding" -> """{"purchase_token":"purchase-1"}"""
                    "/api/check_payment" -> bindingPolls.next()
                    "/web-api/mobile/v2/bank_logos" -> """{"data":{}}"""
                    "/api/mobile/v1/sync_user_card" -> """{"data":{"id":"card-new","uid":"42","issuer_bank":"bank",""" +
                        """"last4":"1111","card_network":"VISA","allowed_auth_methods":["PAN_ONLY"],""" +
                        """"expiration_date":{"month":12,"year":2030}}}"""
                    else -> error("unexpected ${request.path}")
                }
            )
        }
        // The list starts with card-1 alone, so the check below can show the synced card being
        // added after it.
        val cards = UserCardsRepository()
        cards.reduce {
            UserCardState.Data(
                listOf(UserCard(CardId("card-1"), Uid("42"), null, true, emptyList(), "bank", CardNetwork.Visa, "4242", null))
            )
        }

        val states = bindCard(cards)

        // The states before the last follow the check_payment answers: Initial, the challenge with
        // the redirect URL, then Authorized with the payment_method_id.
        assertEquals(
            listOf(CardBindingState.Initial, CardBindingState.ThreeDSChallenge("https://acs.test/bind"), CardBindingState.Authorized(CardId("card-new"))),
            states.dropLast(1),
        )
        assertEquals("card-new", (states.last() as CardBindingState.Success).card.id.value)
        val stored = (cards.cardsFlow.value as UserCardState.Data).cards
        // After binding, card-new is appended as the default and card-1 is no longer the default.
        assertEquals(listOf("card-1" to false, "card-new" to true), stored.map { it.id.value to it.isDefault })
        // The first request is the binding creation, and the raw card number must not appear in
        // its body.
        val binding = server.takeRequest()
        assertEquals("/api/bindings/v2.0/bindings", binding.path)
        assertFalse(binding.body.readUtf8().contains("4111111111111111"))
    }
}
