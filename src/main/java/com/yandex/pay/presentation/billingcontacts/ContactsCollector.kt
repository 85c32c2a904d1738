/*
 * Converts each emitted contacts map into adapter items and publishes them as the Content state.
 * For each contact it asks the view model's mutability use case, and it binds the view model's
 * click handlers to the item.
 */
package com.yandex.pay.presentation.billingcontacts

import com.yandex.pay.base.architecture.mvi.components.IntentContext
import com.yandex.pay.core.mvi.reducer
import com.yandex.pay.models.domain.contact.BillingContact
import com.yandex.pay.models.domain.contact.ContactId
import com.yandex.pay.models.presentation.billingcontacts.BillingContactSideEffect
import com.yandex.pay.models.presentation.billingcontacts.BillingContactUiState
import com.yandex.pay.presentation.billingcontacts.adapter.BillingContactAdapterContract

import kotlinx.coroutines.flow.FlowCollector

internal class ContactsCollector(
    private val intentContext: IntentContext<BillingContactUiState, BillingContactSideEffect>,
    private val viewModel: BillingContactListViewModel,
) : FlowCollector<Map<ContactId, BillingContact>> {
    /**
     * Items follow the iteration order of map.values, and the mutability checks run one after
     * another, one per contact. An empty map yields Content with an empty list.
     */
    override suspend fun emit(map: Map<ContactId, BillingContact>) {
        // Mutability check is suspending, so the items are built before reducing the state
        val contacts = map.values.map { contact ->
            BillingContactAdapterContract.ContactItem(
                billingContact = contact,
                isMutable = viewModel.isBillingContactMutableUseCase.execute(contact),
                onEditClick = viewModel::onEditContactClick,
                onClick = viewModel::onContactClick,
            )
        }
        // Each emission replaces the whole state, so a later map fully overwrites the previous
        // list.
        intentContext.reducer {
            BillingContactUiState.Content(contacts)
        }
    }
}
