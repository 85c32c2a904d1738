/*
 * Converts a nullable cashback limit into the matching cashback info UI state.
 */
@file:JvmName("CashbackInfoUiStateKt")

package com.yandex.pay.models.presentation.cashbackinfo

import com.yandex.pay.models.domain.CashbackLimit

internal fun CashbackLimit?.mapToState(): CashbackInfoUiState {
    return when {
        this == null -> CashbackInfoUiState.NoPlusLimitsInfo
        // Any progress of zero or below, not only exactly zero, yields the empty state.
        progress <= 0 -> CashbackInfoUiState.EmptyPlusLimits(limit, accruedMonth)
        else -> CashbackInfoUiState.WithPlusLimits(
            progress = progress,
            limit = limit,
            month = accruedMonth,
        )
    }
}
