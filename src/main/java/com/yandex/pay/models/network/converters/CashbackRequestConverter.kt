/*
 * Builds the cashback request body from the use case parameters. Merchant id, cart total and
 * currency are packed into a checkout sheet, placed beside the chosen card id.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.core.converter.OneWayConverter
import com.yandex.pay.models.network.request.CashbackRequestDto
import com.yandex.pay.models.network.request.CheckoutSheet
import com.yandex.pay.network.usecases.BackendGetCashbackUseCase

import javax.inject.Inject

internal class CashbackRequestConverter @Inject constructor() :
    OneWayConverter<BackendGetCashbackUseCase.Params, CashbackRequestDto> {

    override fun convert(from: BackendGetCashbackUseCase.Params): CashbackRequestDto = CashbackRequestDto(
        checkoutSheet = CheckoutSheet(
            merchantId = from.merchantId.value,
            amount = from.renderDetails.cart.total,
            currency = from.renderDetails.currencyCode.name,
        ),
        cardId = from.cardId,
        verifyEmail = true,
    )
}
