/*
 * Runs the payment as a cold flow starting from Initial. Each step depends on the one before:
 * requireNotNull and getOrThrow turn failures into exceptions, and catch replaces any of them with
 * one Error state. The transaction check's states pass through, except that Authorized becomes a
 * Success built from the order, the payment sheet, the card and the merchant data. browserData
 * gathers the language, screen size and current UTC offset for the start request.
 */
package com.yandex.pay.domain.transaction

import android.content.res.Resources
import com.yandex.pay.MerchantData
import com.yandex.pay.data.paymentsheet.PaymentSheetRepository
import com.yandex.pay.di.payment.PaymentScope
import com.yandex.pay.domain.cards.GetCurrentDefaultCardUseCase
import com.yandex.pay.models.domain.TransactionState
import com.yandex.pay.models.network.BrowserData
import com.yandex.pay.network.usecases.BackendRenderUseCase
import com.yandex.pay.network.usecases.CheckTrxUseCase
import com.yandex.pay.network.usecases.CreateOrderUseCase
import com.yandex.pay.network.usecases.SetCardSettingsUseCase
import com.yandex.pay.network.usecases.StartTrxUseCase
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Pays the payment sheet with the selected card: renders and creates the order, starts the
 * transaction and polls it until the backend authorizes or fails it.
 */
@PaymentScope
internal class PaymentInteractor @Inject constructor(
    private val paymentSheetRepository: PaymentSheetRepository,
    private val currentDefaultCardUseCase: GetCurrentDefaultCardUseCase,
    private val backendRenderUseCase: BackendRenderUseCase,
    private val createOrderUseCase: CreateOrderUseCase,
    private val startTrxUseCase: StartTrxUseCase,
    private val checkTrxUseCase: CheckTrxUseCase,
    private val setCardSettingsUseCase: SetCardSettingsUseCase,
    private val merchantData: MerchantData,
) {

    fun processPayment(): Flow<TransactionState> = flow {
        emit(TransactionState.Initial)
        val paymentSheet = paymentSheetRepository.getPaymentSheet()
        // With no default card, this throws IllegalArgumentException "no card selected" before the
        // render and order requests.
        val userCard = requireNotNull(currentDefaultCardUseCase.execute(Unit)) { "no card selected" }
        val renderDetails = backendRenderUseCase.execute(paymentSheet).getOrThrow()
        val order = createOrderUseCase.execute(
            CreateOrderUseCase.Params(userCard, paymentSheet, renderDetails)
        ).getOrThrow()
        val transaction = startTrxUseCase.execute(
            StartTrxUseCase.Params(order.checkoutOrderId, userCard.id, browserData(), "")
        ).getOrThrow()
        setCardSettingsUseCase.execute(userCard.id)

        checkTrxUseCase.execute(transaction.transactionId).collect { state ->
            emit(
                if (state is TransactionState.Authorized) {
                    // Every field comes from values gathered before polling, not from the
                    // Authorized state, and cashback is left null.
                    TransactionState.Success(
                        orderId = order.orderId,
                        currencyCode = order.currencyCode,
                        cart = order.cart,
                        merchantData = merchantData,
                        metadata = paymentSheet.metadata,
                        userCard = userCard,
                        cashback = null,
                    )
                } else {
                    state
                }
            )
        }
    }.catch { error -> emit(TransactionState.Error(error)) }

    private fun browserData(): BrowserData {
        // System resources are used, so no activity context is needed.
        val displayMetrics = Resources.getSystem().displayMetrics
        // timezoneOffset is in minutes and includes daylight saving at the current instant. For
        // example, UTC+5:45 gives 20_700_000 ms / 60_000 = 345.
        return BrowserData(
            language = Locale.getDefault().language,
            screenHeight = displayMetrics.heightPixels,
            screenWidth = displayMetrics.widthPixels,
            timezoneOffset = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / MILLIS_IN_MINUTE,
        )
    }

    private companion object {
        /**
         * Milliseconds in one minute, used to turn the zone offset into minutes.
         */
        const val MILLIS_IN_MINUTE = 60_000
    }
}
