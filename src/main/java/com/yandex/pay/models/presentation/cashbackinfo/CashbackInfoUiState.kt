/*
 * Three UI states for cashback info: no limit data, a limit with zero progress, or a limit with
 * positive progress.
 */
package com.yandex.pay.models.presentation.cashbackinfo

internal sealed interface CashbackInfoUiState {

    object NoPlusLimitsInfo : CashbackInfoUiState

    data class WithPlusLimits(
        val progress: Int,
        val limit: Int,
        val month: String,
    ) : CashbackInfoUiState

    data class EmptyPlusLimits(
        val limit: Int,
        val month: String,
    ) : CashbackInfoUiState
}
