/*
 * Inflates the summary row layout into its binding. Passing false lets the list attach the view,
 * while the parent still supplies the root's layout params.
 */
package com.yandex.pay.presentation.payment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.yandex.pay.databinding.YpayItemPaymentScreenSummaryBinding

internal object AdapterDelegatesSummaryItemAdapterDelegateClosure :
    (LayoutInflater, ViewGroup) -> YpayItemPaymentScreenSummaryBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
    ): YpayItemPaymentScreenSummaryBinding {
        return YpayItemPaymentScreenSummaryBinding
            .inflate(layoutInflater, root, false)
    }
}
