/*
 * Inflates the summary row layout into a new YpayItemPaymentResultSummaryBinding for each freshly
 * created view holder.
 */
package com.yandex.pay.presentation.paymentresult

import android.view.LayoutInflater
import android.view.ViewGroup
import com.yandex.pay.databinding.YpayItemPaymentResultSummaryBinding

internal object PaymentResultAdapterSummaryAdapterDelegateClosure :
    (LayoutInflater, ViewGroup) -> YpayItemPaymentResultSummaryBinding {
    /**
     * Passing false lets the parent supply layout params while RecyclerView, not the inflater,
     * attaches the view.
     */
    override fun invoke(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
    ): YpayItemPaymentResultSummaryBinding = YpayItemPaymentResultSummaryBinding.inflate(
        layoutInflater,
        root,
        false
    )
}
