/*
 * Fetches the cashback percentage for a merchant's button. Merchant data is unwrapped into
 * MerchantDataDto and sent through YPayApi, and the returned fractional string is turned into a
 * whole percent.
 */
package com.yandex.pay.network.usecases

import com.yandex.pay.MerchantData
import com.yandex.pay.core.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.BackendUseCase
import com.yandex.pay.di.sdk.AppScope
import com.yandex.pay.models.domain.ButtonCashback
import com.yandex.pay.models.network.ButtonCashbackDto
import com.yandex.pay.models.network.MerchantDataDto
import com.yandex.pay.network.base.YPayApi
import javax.inject.Inject

@AppScope
internal class BackendGetButtonCashbackUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
) : BackendUseCase<MerchantData, MerchantDataDto, ButtonCashbackDto, ButtonCashback>(dispatchers) {

    override fun transformResponse(
        response: ButtonCashbackDto
    ): ButtonCashback {
        return ButtonCashback(toPercents(response.value))
    }

    override fun transformRequest(
        params: MerchantData
    ): MerchantDataDto {
        // Takes the raw value out of each wrapper on MerchantData.
        return MerchantDataDto(
            id = params.id.value,
            name = params.name.value,
            url = params.url.value
        )
    }

    override suspend fun performRequest(
        request: MerchantDataDto
    ): Result<ButtonCashbackDto> {
        return api.getButtonCashback(request)
    }

    private fun toPercents(value: String?): Int {
        // Moves the decimal point two places and truncates, so "0.05" gives 5 and "0.075" gives 7.
        // A null value gives 0, while a non-numeric string makes toBigDecimal throw
        // NumberFormatException.
        return (value?.toBigDecimal()?.movePointRight(2))?.toInt() ?: 0
    }
}
