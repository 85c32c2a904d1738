/*
 * Drives the billing contact list screen. It starts in a shimmer placeholder state, then switches
 * to the real list as soon as contacts arrive. On construction it subscribes to the billing
 * contacts flow and passes each non-null map to ContactsCollector, which reduces the state to
 * Content. User actions either run the selection use case or go through the router to the edit
 * screen or back.
 */
package com.yandex.pay.presentation.billingcontacts

import androidx.lifecycle.SavedStateHandle

import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.mvi.BaseViewModel
import com.yandex.pay.core.mvi.intent
import com.yandex.pay.base.architecture.mvi.components.YPayStoreConfig
import com.yandex.pay.base.architecture.navigation.Router
import com.yandex.pay.core.domain.execute
import com.yandex.pay.domain.contact.billing.GetBillingContactsFlowUseCase
import com.yandex.pay.domain.contact.billing.IsBillingContactMutableUseCase
import com.yandex.pay.domain.contact.billing.SelectBillingContactUseCase
import com.yandex.pay.models.domain.contact.BillingContact
import com.yandex.pay.models.presentation.billingcontacts.BillingContactSideEffect
import com.yandex.pay.models.presentation.billingcontacts.BillingContactUiState
import com.yandex.pay.navigation.YPayScreen

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.filterNotNull

/**
 * The shimmer placeholder count comes from savedStateHandle under PRELOAD_ITEMS_COUNT_HANDLE_KEY
 * and falls back to 1 when the key is absent. isBillingContactMutableUseCase is internal so that
 * ContactsCollector can call it.
 */
internal class BillingContactListViewModel @AssistedInject constructor(
    storeConfig: YPayStoreConfig,
    @Assisted private val savedStateHandle: SavedStateHandle,
    router: Router,
    private val getBillingContactsFlowUseCase: GetBillingContactsFlowUseCase,
    internal val isBillingContactMutableUseCase: IsBillingContactMutableUseCase,
    private val selectBillingContactUseCase: SelectBillingContactUseCase,
) : BaseViewModel<BillingContactUiState, BillingContactSideEffect>(
    initialState = BillingContactUiState.ShimmerContent(
        itemsCount = savedStateHandle[PRELOAD_ITEMS_COUNT_HANDLE_KEY] ?: DEFAULT_PRELOAD_ITEMS_COUNT,
    ),
    storeConfig = storeConfig,
    router = router,
) {

    init {
        // Starting the subscription here means contacts load as soon as the view model is created,
        // without waiting for a call from the UI.
        observeContacts()
    }

    /**
     * filterNotNull skips null emissions, so the shimmer state stays until the first real map
     * arrives. The intent's own context is passed to the collector so that it can reduce this view
     * model's state.
     */
    private fun observeContacts() = intent {
        getBillingContactsFlowUseCase.execute()
            .filterNotNull()
            .collect(
                ContactsCollector(
                    this,
                    this@BillingContactListViewModel,
                ),
            )
    }

    fun onAddNewContact() {
        router.navigateTo(YPayScreen.EditBillingContact())
    }

    fun onSelectionComplete() {
        router.goBack()
    }

    /**
     * Selection is delegated to the use case inside an intent because execute is called from a
     * coroutine there.
     */
    internal fun onContactClick(contact: BillingContact) = intent {
        selectBillingContactUseCase.execute(contact)
    }

    internal fun onEditContactClick(contact: BillingContact) = intent {
        router.navigateTo(YPayScreen.EditBillingContact(contact))
    }

    @AssistedFactory
    interface Factory : IViewModelFactory.ISavedStateHandleViewModelFactory<BillingContactListViewModel>

    companion object {
        private const val DEFAULT_PRELOAD_ITEMS_COUNT = 1

        /**
         * Callers store a count under this key in the saved state to size the placeholder list
         * before data loads.
         */
        internal const val PRELOAD_ITEMS_COUNT_HANDLE_KEY = "preload_items_count"
    }
}
