package com.yandex.pay.presentation.billingcontacts.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.yandex.pay.databinding.YpayItemContactListScreenAddBinding
import com.yandex.pay.databinding.YpayItemContactListScreenContactBinding
import com.yandex.pay.databinding.YpayListHeaderBinding
import com.yandex.pay.databinding.YpayProgressBinding
import com.yandex.pay.presentation.views.contact.ContactListItemView

fun headerItemAdapterDelegate(): AdapterDelegate<List<BillingContactAdapterContract>> =
    adapterDelegateViewBinding<BillingContactAdapterContract.HeaderItem, BillingContactAdapterContract, YpayListHeaderBinding>(
        viewBinding = BillingContactAdapterDelegatesHeaderItemAdapterDelegateClosure,
        on = { item, _, _ -> item is BillingContactAdapterContract.HeaderItem },
        block = BillingContactAdapterDelegatesHeaderItemAdapterDelegateClosure2,
    )

fun loadingItemAdapterDelegate(): AdapterDelegate<List<BillingContactAdapterContract>> =
    adapterDelegateViewBinding<BillingContactAdapterContract.LoaderItem, BillingContactAdapterContract, YpayProgressBinding>(
        viewBinding = BillingContactAdapterDelegatesLoadingItemAdapterDelegateClosure,
        on = { item, _, _ -> item is BillingContactAdapterContract.LoaderItem },
        block = BillingContactAdapterDelegatesLoadingItemAdapterDelegateClosure2,
    )

fun loadingAddItemAdapterDelegate(): AdapterDelegate<List<BillingContactAdapterContract>> =
    adapterDelegateViewBinding<BillingContactAdapterContract.AddContactLoaderItem, BillingContactAdapterContract, YpayProgressBinding>(
        viewBinding = BillingContactAdapterDelegatesLoadingAddItemAdapterDelegateClosure,
        on = { item, _, _ -> item is BillingContactAdapterContract.AddContactLoaderItem },
        block = BillingContactAdapterDelegatesLoadingAddItemAdapterDelegateClosure2,
    )

fun contactItemAdapterDelegate(): AdapterDelegate<List<BillingContactAdapterContract>> =
    adapterDelegateViewBinding<BillingContactAdapterContract.ContactItem, BillingContactAdapterContract, YpayItemContactListScreenContactBinding>(
        viewBinding = { layoutInflater, root ->
            YpayItemContactListScreenContactBinding.inflate(
                layoutInflater,
                root,
                false,
            )
        },
        on = { item, _, _ -> item is BillingContactAdapterContract.ContactItem },
    ) {
        bind {
            binding.root.update(
                ContactListItemView.ContactState(
                    item.billingContact,
                    when {
                        item.billingContact.isSelected -> ContactListItemView.AccessoryType.Selected
                        else -> ContactListItemView.AccessoryType.Unselected
                    },
                    when {
                        item.isMutable -> ContactListItemView.ContactEditState.Mutable
                        else -> ContactListItemView.ContactEditState.Locked
                    }
                )
            )

            binding.root.setOnClickListener {
                item.onClick(item.billingContact)
            }
            // Editing is only forwarded for mutable contacts
            binding.root.onEditClick = {
                if (item.isMutable) {
                    item.onEditClick(item.billingContact)
                }
            }
        }
    }

fun addItemAdapterDelegate(): AdapterDelegate<List<BillingContactAdapterContract>> =
    adapterDelegateViewBinding<BillingContactAdapterContract.AddItem, BillingContactAdapterContract, YpayItemContactListScreenAddBinding>(
        viewBinding = { layoutInflater, root ->
            YpayItemContactListScreenAddBinding.inflate(
                layoutInflater,
                root,
                false,
            )
        },
        on = { item, _, _ -> item is BillingContactAdapterContract.AddItem },
    ) {
        binding.root.setOnClickListener {
            item.onClick()
        }
    }
