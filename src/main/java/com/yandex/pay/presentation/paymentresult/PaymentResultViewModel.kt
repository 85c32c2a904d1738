/*
 * Turns the payment processor's 3-DS confirmation state into the rows of the payment result screen
 * and reports which screen was shown. When the view model is built, it reads the current
 * confirm3DSState value once and maps it to the store's initial state. In the same step it sends
 * the success or failure metric. A success state yields summary, card, merchant, product,
 * discount, total and cashback rows, and every other state yields a single feedback row. Back
 * presses are routed to FinishPaymentHandler.
 */
package com.yandex.pay.presentation.paymentresult

import com.yandex.pay.CurrencyCode
import com.yandex.pay.base.R
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.mvi.BaseViewModel
import com.yandex.pay.base.architecture.mvi.components.Store
import com.yandex.pay.core.mvi.store
import com.yandex.pay.base.architecture.mvi.components.YPayStoreConfig
import com.yandex.pay.base.architecture.navigation.Router
import com.yandex.pay.domain.transaction.PaymentProcessor
import com.yandex.pay.metrica.Event
import com.yandex.pay.metrica.Metrica
import com.yandex.pay.models.domain.CartItem
import com.yandex.pay.models.domain.Discount
import com.yandex.pay.models.domain.UserCard
import com.yandex.pay.models.presentation.paymentresult.PaymentResultSideEffect
import com.yandex.pay.models.presentation.paymentresult.PaymentResultUiState
import com.yandex.pay.presentation.confirm3ds.Confirm3DSState
import com.yandex.pay.presentation.payment.FinishPaymentHandler
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class PaymentResultViewModel @AssistedInject constructor(
    storeConfig: YPayStoreConfig,
    router: Router,
    paymentProcessor: PaymentProcessor,
    private val finishPaymentHandler: FinishPaymentHandler,
    private val metrica: Metrica
) : BaseViewModel<PaymentResultUiState, PaymentResultSideEffect>(
    initialState = PaymentResultUiState.Success(emptyList()),
    storeConfig = storeConfig,
    router = router
) {

    /**
     * The state is read from confirm3DSState.value only at construction, so later changes to that
     * value do not reach this store. Sending the metric inside also makes it fire once per
     * instance, with the mapped state.
     */
    override val store: Store<PaymentResultUiState, PaymentResultSideEffect> = store(
        initialState = mapToUiState(paymentProcessor.confirm3DSState.value).also { state -> sendMetrics(state) },
        config = storeConfig
    )

    /**
     * Back is handed to FinishPaymentHandler rather than left to the base class.
     */
    override fun onBackPressed() {
        finishPaymentHandler.finish()
    }

    /**
     * Only Success carries a processor result; Error and any other state map to the same
     * single-row error list.
     */
    private fun mapToUiState(state: Confirm3DSState<PaymentProcessor.PaymentProcessorResult>): PaymentResultUiState =
        when (state) {
            is Confirm3DSState.Success -> PaymentResultUiState.Success(prepareContent(state.result))
            is Confirm3DSState.Error -> PaymentResultUiState.Error(prepareError())
            else -> PaymentResultUiState.Error(prepareError())
        }

    /**
     * Chooses the shown-screen event from the kind of mapped state, success or failure.
     */
    private fun sendMetrics(state: PaymentResultUiState) {
        when(state) {
            is PaymentResultUiState.Success -> metrica.send(Event.PaymentTransactionSuccessScreenShown)
            is PaymentResultUiState.Error -> metrica.send(Event.PaymentTransactionFailureScreenShown)
        }
    }

    /**
     * Builds rows in a fixed display order: summary, divider, optional card and plus points,
     * divider, merchant, products, optional discount, wide divider, total, then optional cashback.
     * The cart total feeds both Summary and Total.
     */
    private fun prepareContent(processorResult: PaymentProcessor.PaymentProcessorResult): List<PaymentResultItem> {
        val result = mutableListOf<PaymentResultItem>()
        result += PaymentResultItem.Summary(
            currencyCode = processorResult.currencyCode,
            total = processorResult.cart.total,
        )
        result += PaymentResultItem.Divider(bottomMarginRes = R.dimen.ypay_grid_4)
        // listOfNotNull drops absent rows, so with no card and zero or null cashback, the two
        // dividers end up next to each other.
        result += listOfNotNull(
            paymentCardItem(processorResult.userCard),
            plusPointCardItem(processorResult.cashback)
        )
        result += PaymentResultItem.Divider(topMarginRes = R.dimen.ypay_grid_4)
        result += PaymentResultItem.MerchantTitle(
            merchantTitle = processorResult.merchantData.name.value,
        )
        result += productItems(
            currencyCode = processorResult.currencyCode,
            cartItems = processorResult.cart.items
        )
        result += listOfNotNull(
            discountItem(
                currencyCode = processorResult.currencyCode,
                discounts = processorResult.cart.discounts,
            ),
        )
        result += PaymentResultItem.Divider(
            topMarginRes = R.dimen.ypay_grid_12,
            bottomMarginRes = R.dimen.ypay_grid_12,
        )
        result += PaymentResultItem.Total(
            currencyCode = processorResult.currencyCode,
            sum = processorResult.cart.total,
        )
        result += listOfNotNull(
            cashbackItem(processorResult.cashback),
        )

        return result
    }

    private fun paymentCardItem(userCard: UserCard?): PaymentResultItem? =
        userCard?.let { PaymentResultItem.PaymentCard(it) }

    /**
     * Null and 0 both yield no row. For example, 150 gives PlusPointsCard(150). cashbackItem uses
     * the same test, so the plus-points row and the cashback row appear together or not at all.
     */
    private fun plusPointCardItem(cashback: Int?): PaymentResultItem? =
        cashback?.takeIf { it != 0 }?.let { PaymentResultItem.PlusPointsCard(it) }

    /**
     * Cart items missing a title or a total are dropped rather than shown partially. For items (A,
     * "10") and (null, "5"), only A appears.
     */
    private fun productItems(
        currencyCode: CurrencyCode,
        cartItems: List<CartItem>,
    ): Collection<PaymentResultItem> = cartItems
        .mapNotNull {
            val title = it.title
            val total = it.total
            if (title != null && total != null) {
                PaymentResultItem.Product(
                    name = title,
                    currencyCode = currencyCode,
                    price = total,
                )
            } else {
                null
            }
        }

    private fun discountItem(
        currencyCode: CurrencyCode,
        discounts: List<Discount>?,
    ): PaymentResultItem? {
        // A null list gives no row, but an empty list still yields a Discount row of 0.0.
        if (discounts == null) return null
        // Amounts are strings, and any amount that fails to parse counts as 0.0. For example,
        // "100", "x" and "50.5" sum to 150.5.
        return PaymentResultItem.Discount(
            labelRes = R.string.ypay_payment_result_discount_label,
            currencyCode = currencyCode,
            discount = discounts.sumOf { it.amount.toDoubleOrNull() ?: 0.0 },
        )
    }

    private fun cashbackItem(cashback: Int?): PaymentResultItem? =
        cashback?.takeIf { it != 0 }?.let { PaymentResultItem.CashBack(it) }

    /**
     * The error screen holds only the backend feedback info row.
     */
    private fun prepareError(): List<PaymentResultItem> {
        val result = mutableListOf<PaymentResultItem>()
        result += PaymentResultItem.BackendFeedbackInfo
        return result
    }

    /**
     * The assisted factory takes no runtime arguments, so every constructor parameter comes from
     * the dependency graph.
     */
    @AssistedFactory
    interface Factory : IViewModelFactory.IEmptyArgsViewModelFactory<PaymentResultViewModel>
}
