/*
 * Runs the payment screen's state through a store that starts from PaymentUiState.INITIAL. On
 * creation it starts three long-running intents that watch the user details, the default card, and
 * the payment details derived from that card. A checkout click collects the transaction flow and
 * sends each distinct state to a matching reducer. Success and non-network errors update the
 * button, pause three seconds and finish the router with a result that carries the payment sheet
 * metadata. 3DS challenge and fingerprinting states turn the current auth token into a header or
 * cookie for the web view.
 */
package com.yandex.pay.presentation.payment

import android.util.Log
import androidx.lifecycle.ViewModel
import com.yandex.pay.R
import com.yandex.pay.YPayResult
import com.yandex.pay.core.domain.execute
import com.yandex.pay.core.mvi.IntentContext
import com.yandex.pay.core.mvi.Store
import com.yandex.pay.core.mvi.StoreHost
import com.yandex.pay.core.mvi.YPayStoreConfig
import com.yandex.pay.core.mvi.intent
import com.yandex.pay.core.mvi.reducer
import com.yandex.pay.core.mvi.store
import com.yandex.pay.core.navigation.Router
import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.data.paymentsheet.PaymentSheetRepository
import com.yandex.pay.domain.cards.GetCurrentCardsSizeUseCase
import com.yandex.pay.domain.cards.GetDefaultCardStateUseCase
import com.yandex.pay.domain.cashback.GetCashbackLimitsUseCase
import com.yandex.pay.domain.paymentsheet.GetPaymentDetailsUseCase
import com.yandex.pay.domain.transaction.PaymentInteractor
import com.yandex.pay.domain.user.GetUserDetailsUseCase
import com.yandex.pay.metrica.Event
import com.yandex.pay.metrica.Metrica
import com.yandex.pay.models.domain.Cookie
import com.yandex.pay.models.domain.PaymentDetails
import com.yandex.pay.models.domain.TransactionState
import com.yandex.pay.models.domain.getOn
import com.yandex.pay.models.network.exception.MissingNetworkException
import com.yandex.pay.models.presentation.auth.AuthStartOption
import com.yandex.pay.models.presentation.payment.CardsState
import com.yandex.pay.models.presentation.payment.CheckoutButtonState
import com.yandex.pay.models.presentation.payment.PaymentSideEffect
import com.yandex.pay.models.presentation.payment.PaymentUiState
import com.yandex.pay.models.presentation.payment.PlusPointsState
import com.yandex.pay.models.presentation.payment.WebViewState
import com.yandex.pay.navigation.YPayScreen
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * Made through the assisted Factory below, whose create() takes no arguments, so every constructor
 * parameter comes from injection.
 */
internal class PaymentViewModel @AssistedInject constructor(
    storeConfig: YPayStoreConfig,
    private val router: Router,
    private val metrica: Metrica,
    private val getDefaultCardStateUseCase: GetDefaultCardStateUseCase,
    private val getCardsSizeUseCase: GetCurrentCardsSizeUseCase,
    private val getUserDetailsUseCase: GetUserDetailsUseCase,
    internal val getPaymentDetailsUseCase: GetPaymentDetailsUseCase,
    private val paymentInteractor: PaymentInteractor,
    private val authFacade: AuthFacade,
    private val paymentSheetRepository: PaymentSheetRepository,
    private val getCashbackLimitsUseCase: GetCashbackLimitsUseCase,
) : ViewModel(), StoreHost<PaymentUiState, PaymentSideEffect> {

    /**
     * Every reducer in this class writes through an IntentContext bound to this store, so this is
     * the single holder of screen state and side effects.
     */
    override val store: Store<PaymentUiState, PaymentSideEffect> = store(
        initialState = PaymentUiState.INITIAL,
        config = storeConfig,
    )

    init {
        // Runs once per instance, so the observers start as soon as the view model is constructed
        // rather than when the UI first subscribes.
        initViewModel()
    }

    /**
     * The metric is sent once navigation is requested, whatever the user later picks on the auth
     * screen.
     */
    fun selectUser() {
        router.navigateTo(
            screen = YPayScreen.Auth(
                startOption = AuthStartOption.SELECT_USER,
            ),
        )
        metrica.send(event = Event.UserChangeAttempt)
    }

    fun onCheckoutClick() {
        // Each click starts a new intent. distinctUntilChanged drops consecutive equal states, so
        // a reducer with a three-second delay is not repeated for a duplicate emission. States
        // other than the four handled kinds are ignored.
        intent {
            paymentInteractor.processPayment()
                .distinctUntilChanged()
                .collect { processingState ->
                    when (processingState) {
                        is TransactionState.Success -> reduceSuccess(
                            collectorContext = this,
                            model = this@PaymentViewModel,
                            processingState = processingState,
                        )
                        is TransactionState.Error -> reduceError(
                            model = this@PaymentViewModel,
                            collectorContext = this,
                            processingState = processingState,
                        )
                        is TransactionState.ThreeDSChallenge -> reduceThreeDSChallenge(
                            model = this@PaymentViewModel,
                            collectorContext = this,
                            processingState = processingState,
                        )
                        is TransactionState.Fingerprinting -> reduceFingerprinting(
                            model = this@PaymentViewModel,
                            collectorContext = this,
                            processingState = processingState,
                        )
                        else -> Unit
                    }
                }
        }
    }

    /**
     * The delay suspends the collector, so no later transaction state is handled until the router
     * has been told to finish.
     */
    internal suspend fun reduceSuccess(
        collectorContext: IntentContext<PaymentUiState, PaymentSideEffect>,
        model: PaymentViewModel,
        processingState: TransactionState.Success,
    ) {
        collectorContext.reducer {
            state.copy(checkoutButtonState = CheckoutButtonState.CheckedOut)
        }
        model.metrica.send(Event.PaySuccess)
        // Keep the result visible for a moment before closing
        delay(3.seconds)
        router.finish(
            YPayResult.Success(
                orderId = processingState.orderId,
                metadata = model.paymentSheetRepository.getPaymentSheet().metadata,
            )
        )
    }

    /**
     * Only MissingNetworkException counts as recoverable: the screen stays open with a network
     * message on the button. Any other exception ends the payment with a failure result.
     */
    internal suspend fun reduceError(
        model: PaymentViewModel,
        collectorContext: IntentContext<PaymentUiState, PaymentSideEffect>,
        processingState: TransactionState.Error,
    ) {
        if (processingState.exception is MissingNetworkException) {
            model.showError(
                collectorContext,
                processingState.exception,
            )
        } else {
            showFatalError(collectorContext, model, processingState.exception)
        }
    }

    /**
     * Shows the generic error on the button, records the failure, then closes the screen after the
     * same three-second pause used on success.
     */
    private suspend fun showFatalError(
        collectorContext: IntentContext<PaymentUiState, PaymentSideEffect>,
        model: PaymentViewModel,
        error: Throwable,
    ) {
        collectorContext.reducer {
            state.copy(checkoutButtonState = CheckoutButtonState.Error(R.string.ypay_payment_error))
        }
        // A missing message is sent to metrics as an empty string, while the result below falls
        // back to "transaction failure".
        model.metrica.send(Event.PayFailure(error.message ?: ""))
        delay(3.seconds)
        router.finish(
            YPayResult.Failure(
                errorMsg = error.message ?: "transaction failure",
                metadata = model.paymentSheetRepository.getPaymentSheet().metadata,
            )
        )
    }

    internal suspend fun reduceThreeDSChallenge(
        model: PaymentViewModel,
        collectorContext: IntentContext<PaymentUiState, PaymentSideEffect>,
        processingState: TransactionState.ThreeDSChallenge,
    ) {
        // Reads the token's value once and does not observe it, so a token that arrives later does
        // not rerun this challenge.
        when (val tokenState = model.authFacade.tokenState.value) {
            is AuthFacade.TokenState.Authorized -> {
                // The challenge page is opened directly, without its wrapper
                val url = processingState.challengeUrl.replace("/wrapper", "")
                // The value is the prefix, a space, then the token, e.g. token abc gives "OAuth
                // abc".
                val headers = mapOf(
                    AUTHORIZATION_HEADER to "$AUTHORIZATION_HEADER_PREFIX ${tokenState.token}"
                )
                collectorContext.reducer {
                    state.copy(
                        webViewState = WebViewState.Show(
                            challengeUrl = url,
                            headers = headers,
                        )
                    )
                }
            }

            is AuthFacade.TokenState.Empty -> {
                // The IllegalStateException is not a network exception, so reduceError takes the
                // fatal path and the result message becomes "empty oauth token".
                reduceError(
                    model = model,
                    collectorContext = collectorContext,
                    processingState = TransactionState.Error(IllegalStateException("empty oauth token")),
                )
            }
        }
    }

    internal suspend fun reduceFingerprinting(
        model: PaymentViewModel,
        collectorContext: IntentContext<PaymentUiState, PaymentSideEffect>,
        processingState: TransactionState.Fingerprinting,
    ) {
        when (val tokenState = model.authFacade.tokenState.value) {
            is AuthFacade.TokenState.Authorized -> {
                // No separator is added between prefix and token: token abc gives
                // "Session_id=oauth_prefixabc".
                val cookie = Cookie(
                    "$SESSION_COOKIE_KEY=$SESSION_COOKIE_PREFIX${tokenState.token}"
                )
                // The fingerprinting URL is passed through unchanged; only the cookie depends on
                // the token.
                collectorContext.reducer {
                    state.copy(
                        webViewState = WebViewState.LoadHiddenIframe(
                            processingState.url,
                            cookie,
                        )
                    )
                }
            }

            is AuthFacade.TokenState.Empty -> {
                reduceError(
                    model = model,
                    collectorContext = collectorContext,
                    processingState = TransactionState.Error(IllegalStateException("empty oauth token")),
                )
            }
        }
    }

    /**
     * Navigates directly without an intent because nothing needs to be read first.
     */
    fun onAddCardClick() {
        router.navigateTo(
            screen = YPayScreen.AddCard,
        )
    }

    fun onCardClick() {
        intent {
            // execute suspends, so the count is read inside an intent and handed to the list
            // screen as preloadItemsCount.
            val size = getCardsSizeUseCase.execute(Unit)
            router.navigateTo(
                screen = YPayScreen.CardList(
                    preloadItemsCount = size,
                ),
            )
        }
    }

    fun onPlusPointsButtonClick() {
        intent {
            // firstOrNull takes only the first emitted limit and then stops collecting; if the
            // flow completes without a value, CashbackInfo gets null.
            val limit = getCashbackLimitsUseCase.execute().firstOrNull()
            router.navigateTo(
                screen = YPayScreen.CashbackInfo(limit),
            )
        }
    }

    fun onBackPressed() {
        // Back navigation is left entirely to the router; no state is reset here.
        router.goBack()
    }

    private fun initViewModel() {
        // The order only sets launch order, because each observer runs in its own intent.
        observeUserAvatar()
        observePaymentCard()
        observePaymentDetails()
    }

    private fun observeUserAvatar() {
        intent {
            getUserDetailsUseCase.execute().collect(PaymentViewModelObserveUserAvatarClosure1x1(this))
        }
    }

    private fun observePaymentCard() {
        intent {
            getDefaultCardStateUseCase.execute().collect(PaymentViewModelObservePaymentCardClosure1x1(this))
        }
    }

    private fun observePaymentDetails() {
        intent {
            // Payment details are reloaded whenever the default card changes
            PaymentViewModelObservePaymentDetailsInvokeSuspendInlinedMapClosure1x1(getDefaultCardStateUseCase.execute(), this@PaymentViewModel)
                .collect { result ->
                    result.fold(
                        onSuccess = { details -> reducePaymentDetails(this, details) },
                        onFailure = { error -> this@PaymentViewModel.showError(this, error) },
                    )
                }
        }
    }

    /**
     * Replaces both the plus-points state and the button state in a single reduction, so they
     * always change together.
     */
    private suspend fun reducePaymentDetails(
        collectorContext: IntentContext<PaymentUiState, PaymentSideEffect>,
        details: PaymentDetails,
    ) {
        collectorContext.reducer {
            val renderDetails = details.renderDetails
            state.copy(
                plusPointsState = details.cashback.getOn(
                    { PlusPointsState.NoPoints },
                    { PlusPointsState.PlusPointLimitReached },
                    { cashback -> PlusPointsState.PlusPoints(cashback) },
                ),
                checkoutButtonState = CheckoutButtonState.Normal(
                    orderSum = renderDetails.cart.total,
                    currencyCode = renderDetails.currencyCode,
                    isEnabled = renderDetails.cart.total.isNotEmpty() && state.cardsState is CardsState.Cards,
                )
            )
        }
    }

    private suspend fun showError(
        collectorContext: IntentContext<PaymentUiState, PaymentSideEffect>,
        error: Throwable,
    ) {
        // toString turns a missing message into the text "null" instead of failing.
        Log.e(TAG, error.message.toString())
        // Unlike showFatalError, this only changes the button text and never finishes the screen.
        val messageResId = if (error is MissingNetworkException) {
            R.string.ypay_payment_error_network
        } else {
            R.string.ypay_payment_error
        }
        collectorContext.reducer {
            state.copy(checkoutButtonState = CheckoutButtonState.Error(messageResId))
        }
    }

    /**
     * Assisted factory with no assisted parameters, used to create instances with all dependencies
     * injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(): PaymentViewModel
    }

    companion object {
        private const val TAG = "PaymentViewModel"
        /**
         * Header name and value prefix used for the 3DS challenge request.
         */
        private const val AUTHORIZATION_HEADER = "Authorization"
        private const val AUTHORIZATION_HEADER_PREFIX = "OAuth"
        /**
         * Cookie name and token prefix used when loading the hidden fingerprinting iframe.
         */
        private const val SESSION_COOKIE_KEY = "Session_id"
        private const val SESSION_COOKIE_PREFIX = "oauth_prefix"
    }
}
