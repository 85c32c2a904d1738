/*
 * Inflates the plus points row layout into a new YpayItemPaymentSnippetBinding for a freshly
 * created view holder.
 */
package com.yandex.pay.presentation.paymentresult

import android.view.LayoutInflater
import android.view.ViewGroup
import com.yandex.pay.databinding.YpayItemPaymentSnippetBinding

internal object PaymentResultAdapterPlusPointsAdapterDelegateClosure :
    (LayoutInflater, ViewGroup) -> YpayItemPaymentSnippetBinding {
    /**
     * The false flag sizes the view with the parent's layout params but leaves attaching it to
     * RecyclerView.
     */
    override fun invoke(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
    ): YpayItemPaymentSnippetBinding = YpayItemPaymentSnippetBinding.inflate(
        layoutInflater,
        root,
        false
    )
}
