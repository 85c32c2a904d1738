/*
 * Registers the bind block for a cart row. On each bind it picks a bind extension on the shared
 * cart binding by the item's type, so all four item kinds reuse one layout.
 */
package com.yandex.pay.presentation.payment.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.yandex.pay.databinding.YpayItemPaymentScreenCartBinding

internal object AdapterDelegatesListItemAdapterDelegateClosure2 :
    (AdapterDelegateViewBindingViewHolder<AdapterContract.ListItem, YpayItemPaymentScreenCartBinding>) -> Unit {

    override fun invoke(
        adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<AdapterContract.ListItem, YpayItemPaymentScreenCartBinding>
    ) = with(adapterDelegateViewBinding) { bind {
        // Binding itemType to a val lets each branch pass it already smart cast to its subtype.
        when (val itemType = item.itemType) {
            is ListItemType.AddCardItem -> binding.bindAddCardItem(itemType)
            is ListItemType.CardItem -> binding.bindCardItem(itemType)
            is ListItemType.CashBackItem -> binding.bindCashBackItem(itemType)
            is ListItemType.LoadingItem -> binding.bindLoadingItem()
        }
    } }
}
