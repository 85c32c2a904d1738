/*
 * Inflates the merchant title row layout into a new YpayItemMerchantTitleBinding for a freshly
 * created view holder.
 */
package com.yandex.pay.presentation.paymentresult

import android.view.LayoutInflater
import android.view.ViewGroup
import com.yandex.pay.databinding.YpayItemMerchantTitleBinding

internal object PaymentResultAdapterMerchantTitleAdapterDelegateClosure :
    (LayoutInflater, ViewGroup) -> YpayItemMerchantTitleBinding {
    /**
     * Passing root with false gives the view its parent's layout params without attaching it,
     * which is left to RecyclerView.
     */
    override fun invoke(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
    ): YpayItemMerchantTitleBinding = YpayItemMerchantTitleBinding.inflate(
        layoutInflater,
        root,
        false
    )
}
