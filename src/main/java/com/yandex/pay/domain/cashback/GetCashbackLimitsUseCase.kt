/*
 * Turns each cached cashback value into a limit for display. Run maps the repository flow through
 * mapToLimits, which takes the spent and spending-limit amounts as integers and names the accrual
 * month from the period start.
 */
package com.yandex.pay.domain.cashback

import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import androidx.annotation.VisibleForTesting
import com.yandex.pay.core.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.FlowUseCase
import com.yandex.pay.data.cashback.CashbackRepository
import com.yandex.pay.models.domain.Cashback
import com.yandex.pay.models.domain.CashbackLimit
import com.yandex.pay.models.domain.CashbackLimits
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class GetCashbackLimitsUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val cashbackRepository: CashbackRepository,
) : FlowUseCase<Unit, CashbackLimit?>(
    dispatcher = dispatchers.io,
) {

    override fun run(params: Unit): Flow<CashbackLimit?> {
        return cashbackRepository.cachedCashbackFlow.map { cashback ->
            mapToLimits(cashback)
        }
    }

    /**
     * Returns null when either the cashback or its limits are null, so the flow emits null instead
     * of failing.
     */
    @VisibleForTesting
    internal fun mapToLimits(cashback: Cashback?): CashbackLimit? = cashback
        ?.cashbackLimits
        ?.let { limits ->
            CashbackLimit(
                progress = limits.spent.toInt(),
                limit = limits.spendingLimit.toInt(),
                accruedMonth = getCurrentMonth(limits = limits)
            )
        }

    private fun getCurrentMonth(limits: CashbackLimits): String {
        // periodStart must match this zone-less pattern and is read in the default time zone; any
        // other text makes parse throw, which ends the flow with that error.
        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(limits.periodStart)

        val calendar = Calendar.getInstance()
        calendar.time = date

        // LLLL formats the full standalone month name in the default locale, such as March for a
        // period starting in the third month.
        return SimpleDateFormat("LLLL").format(calendar.time)
    }
}
