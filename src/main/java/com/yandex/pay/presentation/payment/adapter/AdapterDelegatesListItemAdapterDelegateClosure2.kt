package com.yandex.pay.presentation.payment.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.yandex.pay.databinding.YpayItemPaymentScreenCartBinding

internal object AdapterDelegatesListItemAdapterDelegateClosure2 :
    (AdapterDelegateViewBindingViewHolder<AdapterContract.ListItem, YpayItemPaymentScreenCartBinding>) -> Unit {

    override fun invoke(
        adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<AdapterContract.ListItem, YpayItemPaymentScreenCartBinding>
    ) = adapterDelegateViewBinding.bind {
        when (val itemType = item.itemType) {
            is ListItemType.AddCardItem -> bindAddCardItem(binding, itemType)
            is ListItemType.CardItem -> bindCardItem(binding, itemType)
            is ListItemType.CashBackItem -> bindCashBackItem(binding, itemType)
            is ListItemType.LoadingItem -> bindLoadingItem(binding)
        }
    }
}
