/*
 * Inflates the cart item layout into a new YpayItemCartItemBinding for each freshly created
 * product view holder.
 */
package com.yandex.pay.presentation.paymentresult

import android.view.LayoutInflater
import android.view.ViewGroup
import com.yandex.pay.databinding.YpayItemCartItemBinding

internal object PaymentResultAdapterProductAdapterDelegateClosure :
    (LayoutInflater, ViewGroup) -> YpayItemCartItemBinding {
    /**
     * With false, the parent only supplies layout params, and RecyclerView attaches the view
     * itself.
     */
    override fun invoke(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
    ): YpayItemCartItemBinding = YpayItemCartItemBinding.inflate(
        layoutInflater,
        root,
        false
    )
}
