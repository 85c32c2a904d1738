package com.yandex.pay.presentation.payment.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.yandex.pay.databinding.YpayItemPaymentScreenSummaryBinding

internal object AdapterDelegatesSummaryItemAdapterDelegateClosure2 :
    (AdapterDelegateViewBindingViewHolder<AdapterContract.SummaryItem, YpayItemPaymentScreenSummaryBinding>) -> Unit {

    override fun invoke(
        adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<AdapterContract.SummaryItem, YpayItemPaymentScreenSummaryBinding>,
    ) = adapterDelegateViewBinding.bind {
        when (val itemType = item.itemType) {
            is SummaryItemType.LoadingSummaryItem -> bindLoadingItem(binding)
            is SummaryItemType.SummaryItem -> bindSummaryItem(binding, itemType)
        }
    }
}
