/*
 * Shows the user's cards in a list and forwards card taps, add-card taps and back presses, from
 * both the system and the on-screen button, to the view model. Each UI state the view model emits
 * is drawn by replacing the adapter's cards. ViewModelSavedStateFactory receives the arguments set
 * by newInstance and hands a saved-state handle to the component's view-model factory.
 */
package com.yandex.pay.presentation.cardlist

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.yandex.pay.R
import com.yandex.pay.core.di.scopedComponent
import com.yandex.pay.core.mvi.observe
import com.yandex.pay.core.viewmodel.ViewModelSavedStateFactory
import com.yandex.pay.databinding.YpayFragmentCardListBinding
import com.yandex.pay.di.activity.ComponentFinder
import com.yandex.pay.models.domain.UserCard
import com.yandex.pay.models.presentation.cardlist.CardListSideEffect
import com.yandex.pay.models.presentation.cardlist.CardListUiState
import com.yandex.pay.presentation.boilerplates.viewBinding

internal class CardsListFragment : Fragment(R.layout.ypay_fragment_card_list) {
    private val binding: YpayFragmentCardListBinding by viewBinding(YpayFragmentCardListBinding::bind)

    /**
     * The view-model factory reads this component, so the activity component must be findable when
     * the view model is first requested.
     */
    internal val component by scopedComponent {
        ComponentFinder.findActivityComponent(this)
            .cardListComponentFactory()
            .create()
    }

    private val viewModel: CardListViewModel by viewModels(
        factoryProducer = {
            ViewModelSavedStateFactory(this, arguments) { savedStateHandle ->
                component.cardListViewModelFactory.create(savedStateHandle)
            }
        }
    )

    private val cardListAdapter = CardListRecyclerAdapter(
        onCardSelected = ::onCardClick,
        onAddCardClicked = ::onAddCardClicked,
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Passing the fragment as lifecycle owner keeps this callback active only while the
        // fragment is started, and removes it once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        with(viewModel) {
            // Scoped to viewLifecycleOwner, which ends when the view is destroyed, so observation
            // ends with the view that binding points at.
            observe(viewLifecycleOwner, sideEffect = ::sideEffect, render = ::render)
        }
    }

    private fun initViews() {
        binding.apply {
            // The adapter lives as long as the fragment, so a recreated view reattaches the same
            // instance.
            ypayCardsList.adapter = cardListAdapter
            ypayBackButton.setOnClickListener {
                viewModel.onBackPressed()
            }
        }
    }

    @VisibleForTesting
    internal fun render(uiState: CardListUiState) {
        cardListAdapter.update(uiState.cards)
    }

    @VisibleForTesting
    internal fun onCardClick(userCard: UserCard) {
        viewModel.selectCard(userCard)
    }

    @VisibleForTesting
    internal fun onAddCardClicked() {
        viewModel.addCardClicked()
    }

    @VisibleForTesting
    internal fun sideEffect(cardListSideEffect: CardListSideEffect) {

    }

    companion object {
        fun newInstance(preloadItemsCount: Int?): Fragment {
            return CardsListFragment().apply {
                // A null count is still written under the key, as a null value.
                arguments = bundleOf("preload_items_count" to preloadItemsCount)
            }
        }
    }
}
