/*
 * Hosts the billing contact list screen: it builds its view model from a scoped DI component and
 * renders each UI state into a recycler list and a main button. Clicks on the main and back
 * buttons go to the view model. Each render replaces the adapter's items: real contacts for
 * content, placeholder rows while shimmering. The enter transition is postponed on attach and
 * resumed once content items are handed to the adapter.
 */
package com.yandex.pay.presentation.billingcontacts

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import com.yandex.pay.R
import com.yandex.pay.base.architecture.boilerplates.ComponentFinder
import com.yandex.pay.base.architecture.boilerplates.viewBinding
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.boilerplates.viewmodel.ViewModelSavedStateFactory
import com.yandex.pay.base.architecture.dagger.abstrations.IActivityComponentHost
import com.yandex.pay.core.di.scopedComponent
import com.yandex.pay.base.architecture.mvi.BaseFragment
import com.yandex.pay.databinding.YpayFragmentBillingContactListBinding
import com.yandex.pay.di.activity.YPayActivityComponent
import com.yandex.pay.di.billingcontacts.BillingContactListComponent
import com.yandex.pay.models.presentation.billingcontacts.BillingContactSideEffect
import com.yandex.pay.models.presentation.billingcontacts.BillingContactUiState
import com.yandex.pay.presentation.billingcontacts.adapter.BillingContactAdapter
import com.yandex.pay.presentation.billingcontacts.adapter.BillingContactAdapterContract.AddContactLoaderItem
import com.yandex.pay.presentation.billingcontacts.adapter.BillingContactAdapterContract.AddItem
import com.yandex.pay.presentation.billingcontacts.adapter.BillingContactAdapterContract.HeaderItem
import com.yandex.pay.presentation.billingcontacts.adapter.BillingContactAdapterContract.LoaderItem
import com.yandex.pay.presentation.views.buttons.MainButton
import java.util.concurrent.TimeUnit

internal class BillingContactListFragment : BaseFragment<
        BillingContactUiState,
        BillingContactSideEffect
        >(R.layout.ypay_fragment_billing_contact_list) {
    // Resolves the activity component through the component host, casts it to the pay activity
    // component, and takes the list component's view model factory from it.
    override val viewModel: BillingContactListViewModel by viewModels {
        // The component lives as long as this fragment's view model store
        val component: BillingContactListComponent by scopedComponent {
            (ComponentFinder.find(IActivityComponentHost::class.java, this).component as YPayActivityComponent)
                .billingContactListComponentFactory()
                .create()
        }
        // The fragment arguments go to the saved-state factory. The when covers both factory
        // kinds, and only the saved-state branch receives the handle.
        ViewModelSavedStateFactory(this, arguments) { savedStateHandle: SavedStateHandle ->
            when (val factory: IViewModelFactory<BillingContactListViewModel> = component.billingContactListViewModelFactory) {
                is IViewModelFactory.IEmptyArgsViewModelFactory<*> -> factory.create()
                is IViewModelFactory.ISavedStateHandleViewModelFactory<BillingContactListViewModel> -> factory.create(savedStateHandle)
            }
        }
    }

    private val binding by viewBinding(YpayFragmentBillingContactListBinding::bind)

    private val contentAdapter = BillingContactAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Give the list a moment to receive its content before the enter transition runs
        postponeEnterTransition(SHIMMER_DELAY, TimeUnit.MILLISECONDS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            ypayContactList.adapter = contentAdapter

            // Enabled until the first rendered state says otherwise.
            ypayMainButton.update(MainButton.State.ENABLED)
            // The main button and the back button make the same call, so leaving the screen by
            // either button finishes the selection.
            ypayMainButton.setOnClickListener { viewModel.onSelectionComplete() }

            ypayBackButton.setOnClickListener { viewModel.onSelectionComplete() }
        }
    }

    override fun render(state: BillingContactUiState) {
        super.render(state)

        when (state) {
            is BillingContactUiState.Content -> {
                // Content rows are the header, then every contact in state order, then an add item
                // that calls onAddNewContact. The trailing lambda hands
                // startPostponedEnterTransition to the adapter along with these items.
                contentAdapter.setItems(
                    buildList {
                        add(HeaderItem)
                        addAll(state.billingContacts)
                        add(AddItem(onClick = viewModel::onAddNewContact))
                    }
                ) { startPostponedEnterTransition() }
                binding.ypayMainButton.update(MainButton.State.ENABLED)
            }
            is BillingContactUiState.Idle -> {
                // Idle leaves whatever the list already shows and only disables the button.
                binding.ypayMainButton.update(MainButton.State.DISABLED)
            }
            is BillingContactUiState.ShimmerContent -> {
                // The shimmer branch never calls startPostponedEnterTransition, so during shimmer
                // the transition waits for the postpone timeout. For example, itemsCount 3 gives
                // five rows: the header, three loaders and the add-contact placeholder.
                contentAdapter.setItems(
                    buildList {
                        add(HeaderItem)
                        repeat(state.itemsCount) { add(LoaderItem) }
                        add(AddContactLoaderItem)
                    }
                )
                binding.ypayMainButton.update(MainButton.State.DISABLED)
            }
        }
    }

    companion object {
        /**
         * Timeout in milliseconds for postponeEnterTransition. The fragment starts its enter
         * transition after this delay even if content has not arrived.
         */
        private const val SHIMMER_DELAY = 200L

        /**
         * Stores the count under "preload_items_count". A null count is still put into the bundle
         * as a null value.
         */
        fun newInstance(
            preloadItemsCount: Int?
        ): Fragment = BillingContactListFragment().apply {
            this.arguments = bundleOf(
                "preload_items_count" to preloadItemsCount
            )
        }
    }
}
