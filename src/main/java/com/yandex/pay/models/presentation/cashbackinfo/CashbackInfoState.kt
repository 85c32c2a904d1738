/*
 * Models cashback limit info as one of three cases: no limit info, a limit and month, or a limit
 * and month with progress.
 */
package com.yandex.pay.models.presentation.cashbackinfo

internal sealed interface CashbackInfoState {

    object NoPlusLimitsInfo : CashbackInfoState

    data class EmptyPlusLimits(
        val limit: Int,
        val month: String,
    ) : CashbackInfoState

    data class WithPlusLimits(
        val progress: Int,
        val limit: Int,
        val month: String,
    ) : CashbackInfoState
}
