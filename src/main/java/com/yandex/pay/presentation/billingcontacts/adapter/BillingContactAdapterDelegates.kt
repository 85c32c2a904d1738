/*
 * Supplies the RecyclerView row types for the billing contact list, one AdapterDelegate factory
 * per BillingContactAdapterContract subtype: header, loader, add-contact loader, contact and add
 * button. Each delegate's on predicate claims items by their runtime type, so the adapter that
 * registers these factories can put all five kinds in one list. The header and both loader rows
 * take their inflation and binding from separately defined closures. The contact and add rows
 * inflate their own bindings and wire clicks back to callbacks carried on the item.
 */
package com.yandex.pay.presentation.billingcontacts.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.yandex.pay.databinding.YpayItemContactListScreenAddBinding
import com.yandex.pay.databinding.YpayItemContactListScreenContactBinding
import com.yandex.pay.databinding.YpayItemContactListScreenAddLoaderBinding
import com.yandex.pay.databinding.YpayItemContactListScreenHeaderBinding
import com.yandex.pay.databinding.YpayItemContactListScreenLoaderBinding
import com.yandex.pay.presentation.views.contact.ContactListItemView

/**
 * Builds the delegate for HeaderItem rows.
 */
internal fun headerItemAdapterDelegate(): AdapterDelegate<List<BillingContactAdapterContract>> =
    adapterDelegateViewBinding<BillingContactAdapterContract.HeaderItem, BillingContactAdapterContract, YpayItemContactListScreenHeaderBinding>(
        viewBinding = BillingContactAdapterDelegatesHeaderItemAdapterDelegateClosure,
        on = { item, _, _ -> item is BillingContactAdapterContract.HeaderItem },
        block = BillingContactAdapterDelegatesHeaderItemAdapterDelegateClosure2,
    )

/**
 * Builds the delegate for LoaderItem rows, shown while contacts load.
 */
internal fun loadingItemAdapterDelegate(): AdapterDelegate<List<BillingContactAdapterContract>> =
    adapterDelegateViewBinding<BillingContactAdapterContract.LoaderItem, BillingContactAdapterContract, YpayItemContactListScreenLoaderBinding>(
        viewBinding = BillingContactAdapterDelegatesLoadingItemAdapterDelegateClosure,
        on = { item, _, _ -> item is BillingContactAdapterContract.LoaderItem },
        block = BillingContactAdapterDelegatesLoadingItemAdapterDelegateClosure2,
    )

/**
 * Builds the delegate for AddContactLoaderItem rows.
 */
internal fun loadingAddItemAdapterDelegate(): AdapterDelegate<List<BillingContactAdapterContract>> =
    adapterDelegateViewBinding<BillingContactAdapterContract.AddContactLoaderItem, BillingContactAdapterContract, YpayItemContactListScreenAddLoaderBinding>(
        viewBinding = BillingContactAdapterDelegatesLoadingAddItemAdapterDelegateClosure,
        on = { item, _, _ -> item is BillingContactAdapterContract.AddContactLoaderItem },
        block = BillingContactAdapterDelegatesLoadingAddItemAdapterDelegateClosure2,
    )

/**
 * Renders one billing contact and routes taps and edit taps to the item's callbacks. Inflation
 * passes attachToRoot false because RecyclerView attaches row views itself.
 */
internal fun contactItemAdapterDelegate(): AdapterDelegate<List<BillingContactAdapterContract>> =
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
        // Runs on every bind, so a recycled row gets the new item's state and fresh listeners,
        // with nothing kept from the previous contact.
        bind {
            binding.root.update(
                ContactListItemView.ContactState(
                    item.billingContact,
                    when {
                        // For example, a contact with isSelected true and isMutable false shows
                        // the Selected accessory with the Locked edit state.
                        item.billingContact.isSelected -> ContactListItemView.AccessoryType.Selected
                        else -> ContactListItemView.AccessoryType.Unselected
                    },
                    when {
                        item.isMutable -> ContactListItemView.ContactEditState.Mutable
                        else -> ContactListItemView.ContactEditState.Locked
                    }
                )
            )

            // Tapping the row passes the whole contact to onClick, whether or not the contact is
            // mutable.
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

/**
 * Builds the delegate for the add-contact button row, which carries no data to display.
 */
internal fun addItemAdapterDelegate(): AdapterDelegate<List<BillingContactAdapterContract>> =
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
        // Set once when the row is created and not inside bind; item is read at tap time, so the
        // tap reaches the callback of whichever AddItem is bound then.
        binding.root.setOnClickListener {
            item.onClick()
        }
    }
