/*
 * Loads payment details for a chosen card. It reads the stored payment sheet, asks the backend to
 * render it, then fetches cashback using the merchant id, card and render result. A render failure
 * is returned at once as a failed Result. A cashback failure only yields null cashback, so the
 * details still succeed. The cashback value is pushed into the cashback repository, null included.
 * The work runs on the IO dispatcher.
 */
package com.yandex.pay.domain.paymentsheet

import com.yandex.pay.core.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.data.cashback.CashbackRepository
import com.yandex.pay.data.paymentsheet.PaymentSheetRepository
import com.yandex.pay.di.activity.ActivityScope
import com.yandex.pay.models.domain.CardId
import com.yandex.pay.models.domain.Cashback
import com.yandex.pay.models.domain.PaymentDetails
import com.yandex.pay.models.domain.PaymentSheet
import com.yandex.pay.models.domain.RenderDetails
import com.yandex.pay.network.usecases.BackendGetCashbackUseCase
import com.yandex.pay.network.usecases.BackendRenderUseCase

import javax.inject.Inject

@ActivityScope
internal class GetPaymentDetailsUseCase @Inject constructor(
    coroutineDispatchers: CoroutineDispatchers,
    private val paymentSheetRepository: PaymentSheetRepository,
    private val cashbackRepository: CashbackRepository,
    private val backendRenderUseCase: BackendRenderUseCase,
    private val backendGetCashbackUseCase: BackendGetCashbackUseCase,
) : UseCase<CardId, Result<PaymentDetails>>(coroutineDispatchers.io) {

    override suspend fun run(params: CardId): Result<PaymentDetails> {
        val paymentSheet = paymentSheetRepository.getPaymentSheet()
        val cardId = params

        val details = backendRenderUseCase
            .execute(paymentSheet)
            .getOrElse { return Result.failure(it) }
        val cashback = getCashbackOrNull(cardId, paymentSheet, details)

        return Result.success(
            PaymentDetails(details, cashback)
        )
    }

    private suspend fun getCashbackOrNull(
        cardId: CardId,
        paymentSheet: PaymentSheet,
        renderDetails: RenderDetails,
    ): Cashback? =
        backendGetCashbackUseCase.execute(
            params = BackendGetCashbackUseCase.Params(paymentSheet.merchantId, cardId, renderDetails)
        ).getOrNull()
            .also(cashbackRepository::reduceCashback)
}
