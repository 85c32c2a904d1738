/*
 * Drives the checkout web page for the payment flow. On creation it asks the URL use case for the
 * page address and headers and puts them into UI state. Once the screen supplies message ports, it
 * tells the page that the native side is ready and starts listening on the input port. Each
 * incoming JSON string is decoded into a checkout event and turned into metric and router calls. A
 * reported success is kept in `successEvent` and delivered only when the page is later closed
 * manually.
 */
package com.yandex.pay.presentation.checkoutwebview

import android.util.Log
import android.webkit.WebMessagePort
import androidx.lifecycle.ViewModel
import com.yandex.pay.Metadata
import com.yandex.pay.OrderId
import com.yandex.pay.YPayApiEnvironment
import com.yandex.pay.YPayResult
import com.yandex.pay.core.mvi.Store
import com.yandex.pay.core.mvi.StoreConfig
import com.yandex.pay.core.mvi.StoreHost
import com.yandex.pay.core.mvi.intent
import com.yandex.pay.core.mvi.reducer
import com.yandex.pay.core.mvi.sideEffect
import com.yandex.pay.core.mvi.store
import com.yandex.pay.core.navigation.Router
import com.yandex.pay.domain.web.CheckoutUrlGenerationUseCase
import com.yandex.pay.domain.web.WebMessageHandler
import com.yandex.pay.metrica.Event
import com.yandex.pay.metrica.Metrica
import com.yandex.pay.models.network.CheckoutEventDto
import com.yandex.pay.models.network.ConnectionMessageDto
import com.yandex.pay.models.network.Message
import com.yandex.pay.models.presentation.auth.AuthStartOption
import com.yandex.pay.models.presentation.checkoutwebview.CheckoutWebViewSideEffect
import com.yandex.pay.models.presentation.checkoutwebview.CheckoutWebViewUiState
import com.yandex.pay.navigation.YPayScreen
import com.yandex.pay.network.serializers.Serializer
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.reflect.typeOf

@Suppress("LongParameterList")
internal class CheckoutWebViewViewModel @AssistedInject constructor(
    storeConfig: StoreConfig,
    private val router: Router,
    private val metrica: Metrica,
    private val apiEnvironment: YPayApiEnvironment,
    private val checkoutUrlGenerationUseCase: CheckoutUrlGenerationUseCase,
    private val webMessageHandler: WebMessageHandler,
    private val serializer: Serializer,
) : ViewModel(), StoreHost<CheckoutWebViewUiState, CheckoutWebViewSideEffect> {

    override val store: Store<CheckoutWebViewUiState, CheckoutWebViewSideEffect> =
        store(CheckoutWebViewUiState.EMPTY, storeConfig)

    @Volatile
    private var successEvent: YPayResult.Success? = null

    init {
        initViewModel()
    }

    /**
     * The ready message goes out as a side effect for the UI to post on the output port, together
     * with the base URL; page events arrive through the input port given to the handler.
     */
    fun initEventChannel(inputWebMessagePort: WebMessagePort, outputWebMessagePort: WebMessagePort) = intent {
        val message = serializer.encodeToJson(Message.nativeInitialized, typeOf<Message>())
        sideEffect(
            CheckoutWebViewSideEffect.PostNativeInitialized(
                initMessage = message,
                webMessagePort = outputWebMessagePort,
                baseUrl = apiEnvironment.baseUrl,
            )
        )
        webMessageHandler.subscribeMessage(inputWebMessagePort)
    }

    fun handleEvent(message: String?) = intent {
        // A null message is dropped without any state change.
        message ?: return@intent

        // Ready events and messages that fail to decode (null) are ignored on purpose.
        when (val event = tryToParseEvent(message)) {
            is CheckoutEventDto.Ready -> Unit
            is CheckoutEventDto.Success -> handleSuccess(event)
            is CheckoutEventDto.Error -> handleError(event)
            is CheckoutEventDto.Abort -> handleAbort(event)
            is CheckoutEventDto.UserChangeClicked -> handleUserChange()
            is CheckoutEventDto.OpenExternalLink -> router.addAbove(YPayScreen.ExternalLink(event.url))
            null -> Unit
        }
    }

    fun onBackPressed() = intent {
        webMessageHandler.postMessage(serializer.encodeToJson(Message.goBack, typeOf<Message>()))
    }

    fun unsubscribeMessages() = intent {
        webMessageHandler.unsubscribeMessage()
    }

    private fun initViewModel() = intent {
        // On failure the error is only logged, so the state keeps the URL and headers from the
        // EMPTY state.
        checkoutUrlGenerationUseCase.execute(Unit)
            .onSuccess { reducer { state.copy(url = it.url, additionalHeaders = it.additionalHeader) } }
            .onFailure { Log.d(TAG, it.message.toString()) }
    }

    private fun handleSuccess(event: CheckoutEventDto.Success) {
        metrica.send(Event.PaySuccess)
        // Success does not finish the screen; the result waits here until the page reports a
        // manual close.
        successEvent = YPayResult.Success(
            orderId = OrderId(event.orderId),
            metadata = event.metadata?.let { Metadata(it) }
        )
    }

    private fun handleError(event: CheckoutEventDto.Error) {
        metrica.send(Event.PayFailure("reason = ${event.reason}, details = ${event.details ?: "empty"}"))
        // The details text reaches only the metric; the result carries the reason with null as its
        // second argument.
        router.finish(YPayResult.Failure(event.reason, null))
    }

    private fun handleAbort(event: CheckoutEventDto.Abort) {
        // A manual close after a successful payment still reports the success
        if (event.reason == CheckoutEventDto.Abort.Reason.MANUAL_CLOSE) {
            // Abort reasons other than MANUAL_CLOSE do nothing. With a stored success, the router
            // finishes with that success; without one, PayCancel is sent and the flow finishes as
            // Cancelled.
            successEvent?.let(router::finish) ?: cancelPayment()
        }
    }

    private fun handleUserChange() {
        router.navigateTo(YPayScreen.Auth(AuthStartOption.SELECT_USER))
        metrica.send(Event.UserChangeAttempt)
    }

    /**
     * Any exception thrown while decoding the wrapper is logged and mapped to null; on success the
     * wrapper's payload is returned.
     */
    private fun tryToParseEvent(message: String): CheckoutEventDto? = try {
        serializer.decodeFromJson<ConnectionMessageDto<CheckoutEventDto>>(
            message,
            typeOf<ConnectionMessageDto<CheckoutEventDto>>()
        ).payload
    } catch (e: Exception) {
        Log.d(TAG, e.message.toString())
        null
    }

    private fun cancelPayment() {
        metrica.send(Event.PayCancel)
        router.finish(YPayResult.Cancelled)
    }
    private companion object {
        @Deprecated("")
        private const val TAG = "WebViewViewModel"
    }

    @AssistedFactory
    interface Factory {
        /**
         * The factory takes no assisted arguments.
         */
        fun create(): CheckoutWebViewViewModel
    }
}
