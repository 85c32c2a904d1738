/*
 * Turns payment transaction states into 3-D Secure confirmation states and publishes them through
 * a state flow. That flow starts as Idle, and each call to process replaces its current value. A
 * challenge needs an authorized token from the auth facade. Success and error states are saved to
 * the payment result repository before they are published.
 */
package com.yandex.pay.domain.transaction

import com.yandex.pay.CurrencyCode
import com.yandex.pay.MerchantData
import com.yandex.pay.Metadata
import com.yandex.pay.OrderId
import com.yandex.pay.YPayResult
import com.yandex.pay.base.architecture.dagger.scopes.FragmentScope
import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.data.payment.PaymentResultRepository
import com.yandex.pay.models.domain.Cart
import com.yandex.pay.models.domain.TransactionState
import com.yandex.pay.models.domain.UserCard
import com.yandex.pay.presentation.confirm3ds.Confirm3DSProcessor
import com.yandex.pay.presentation.confirm3ds.Confirm3DSState

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@FragmentScope
internal class PaymentProcessor @Inject constructor(
    private val authFacade: AuthFacade,
    private val paymentResultRepository: PaymentResultRepository,
) : Confirm3DSProcessor<TransactionState, PaymentProcessor.PaymentProcessorResult> {
    /**
     * Only process writes to this backing flow, while observers get it as the read-only
     * confirm3DSState.
     */
    private val internalConfirm3DSState: MutableStateFlow<Confirm3DSState<PaymentProcessorResult>> =
        MutableStateFlow(value = Confirm3DSState.Idle)
    override val confirm3DSState: StateFlow<Confirm3DSState<PaymentProcessorResult>> = internalConfirm3DSState
    /**
     * The when is an expression, so every TransactionState subtype needs a branch. Initial and
     * Fingerprinting both map to Initializing. Because it is a StateFlow, emitting a value equal
     * to the current one does not notify collectors again.
     */
    override suspend fun process(params: TransactionState) {
        internalConfirm3DSState.emit(
            value = when (params) {
                is TransactionState.Initial -> Confirm3DSState.Initializing
                is TransactionState.Fingerprinting -> Confirm3DSState.Initializing
                is TransactionState.Authorized -> Confirm3DSState.Authorized
                is TransactionState.ThreeDSChallenge -> handle3DSChallenge(state = params)
                is TransactionState.Success -> handleSuccess(state = params)
                is TransactionState.Error -> handleError(state = params)
            }
        )
    }

    /**
     * Reads the token state once, at the moment of the call. With a token, every "/wrapper" is
     * removed from the challenge URL (for example "a/wrapper/b" becomes "a/b"), and an
     * Authorization header is built from the prefix and the token, so token "abc" gives "OAuth
     * abc". With no token, the challenge becomes an Error state.
     */
    private fun handle3DSChallenge(state: TransactionState.ThreeDSChallenge): Confirm3DSState<PaymentProcessorResult> {
        return when (val authState = authFacade.tokenState.value) {
            is AuthFacade.TokenState.Authorized -> Confirm3DSState.Init3DS(
                challengeUrl = state.challengeUrl.replace(oldValue = "/wrapper", newValue = ""),
                headers = mapOf(
                    "Authorization" to "$AUTHORIZATION_HEADER_PREFIX ${authState.token.value}"
                )
            )

            is AuthFacade.TokenState.Empty -> Confirm3DSState.Error(
                error = IllegalStateException("empty oauth token")
            )
        }
    }

    /**
     * The repository is written before the Success state is returned, so anything that reacts to
     * Success can already find the result there.
     */
    private fun handleSuccess(state: TransactionState.Success): Confirm3DSState<PaymentProcessorResult> {
        paymentResultRepository.save(
            result = YPayResult.Success(
                orderId = state.orderId,
                metadata = state.metadata
            )
        )
        return Confirm3DSState.Success(
            result = PaymentProcessorResult(
                currencyCode = state.currencyCode,
                orderId = state.orderId,
                cart = state.cart,
                merchantData = state.merchantData,
                metadata = state.metadata,
                userCard = state.userCard,
                cashback = state.cashback
            )
        )
    }

    /**
     * The whole error state is turned into a string for the failure message, with no metadata. The
     * returned state carries only the original exception.
     */
    private fun handleError(state: TransactionState.Error): Confirm3DSState<PaymentProcessorResult> {
        paymentResultRepository.save(
            result = YPayResult.Failure(
                errorMsg = state.toString(),
                metadata = null,
            )
        )
        return Confirm3DSState.Error(error = state.exception)
    }

    private companion object {
        @Deprecated("Not for new use")
        private const val AUTHORIZATION_HEADER_PREFIX = "OAuth"
        @Deprecated("Not for new use")
        private const val AUTHORIZATION_HEADER = "Authorization"
    }

    /**
     * Copies the fields of a successful transaction state so that the confirmation flow can hand
     * them on once it completes.
     */
    internal data class PaymentProcessorResult(
        val currencyCode: CurrencyCode,
        val orderId: OrderId,
        val cart: Cart,
        val merchantData: MerchantData,
        val metadata: Metadata?,
        val userCard: UserCard,
        val cashback: Int?
    )
}
