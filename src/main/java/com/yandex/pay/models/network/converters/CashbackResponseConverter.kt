/*
 * Turns a cashback response into the domain cashback. Amount and category are read from the
 * response's nested cashback object, and limits are converted only when present.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.core.converter.OneWayConverter
import com.yandex.pay.models.domain.Cashback
import com.yandex.pay.models.domain.CashbackLimits
import com.yandex.pay.models.network.response.CashbackLimitsDto
import com.yandex.pay.models.network.response.CashbackResponseDto

import javax.inject.Inject

internal class CashbackResponseConverter @Inject constructor() : OneWayConverter<CashbackResponseDto, Cashback> {
    override fun convert(from: CashbackResponseDto): Cashback = Cashback(
        amount = from.cashback.amount,
        category = from.cashback.category,
        cashbackLimits = from.cashback.cashbackLimits?.toDomain()
    )

    private fun CashbackLimitsDto.toDomain(): CashbackLimits = CashbackLimits(
        periodStart = periodStart,
        periodEnd = periodEnd,
        spendingLimit = spendingLimit.toDouble(),
        spent = spent.toDouble(),
        currency = currency,
    )
}
