/*
 * Registers the bind block for a summary row. On each bind it shows either the loading state or
 * the summary data, chosen by the item's type.
 */
package com.yandex.pay.presentation.payment.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.yandex.pay.databinding.YpayItemPaymentScreenSummaryBinding

internal object AdapterDelegatesSummaryItemAdapterDelegateClosure2 :
    (AdapterDelegateViewBindingViewHolder<AdapterContract.SummaryItem, YpayItemPaymentScreenSummaryBinding>) -> Unit {

    override fun invoke(
        adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<AdapterContract.SummaryItem, YpayItemPaymentScreenSummaryBinding>,
    ) = with(adapterDelegateViewBinding) { bind {
        // The val binding gives the SummaryItem branch the smart-cast value that its bind
        // extension needs.
        when (val itemType = item.itemType) {
            is SummaryItemType.LoadingSummaryItem -> binding.bindLoadingItem()
            is SummaryItemType.SummaryItem -> binding.bindSummaryItem(itemType)
        }
    } }
}
