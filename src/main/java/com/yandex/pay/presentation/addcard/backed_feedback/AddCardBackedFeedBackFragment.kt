/*
 * Shows the card-binding backend feedback screen: a user avatar and a status view that moves
 * between checking, error and success. The view model is created lazily through a factory that
 * finds the fragment tagged with the AddCard screen key in the parent fragment manager and takes
 * the card-binding component from there. onAttach sends back presses to the view model.
 * onViewCreated subscribes render and sideEffect for the view's lifetime, and render splits each
 * UI state into its avatar part and its feedback part.
 */
package com.yandex.pay.presentation.addcard.backed_feedback

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.yandex.pay.base.R
import com.yandex.pay.base.architecture.boilerplates.ComponentFinder
import com.yandex.pay.base.architecture.boilerplates.viewBinding
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.boilerplates.viewmodel.ViewModelSavedStateFactory
import com.yandex.pay.base.architecture.dagger.abstrations.IActivityComponentHost
import com.yandex.pay.core.di.scopedComponent
import com.yandex.pay.core.mvi.observe
import com.yandex.pay.base.architecture.navigation.Screen
import com.yandex.pay.core.utils.lazyUnsafe
import com.yandex.pay.databinding.YpayFragmentAddcardBackendFeedbackBinding
import com.yandex.pay.di.activity.YPayActivityComponent
import com.yandex.pay.di.cardbinding.CardBindingComponent
import com.yandex.pay.models.presentation.cardbinding.backendfeedback.AddCardBackendFeedbackSideEffect
import com.yandex.pay.models.presentation.cardbinding.backendfeedback.AddCardBackendFeedbackUiState
import com.yandex.pay.models.presentation.cardbinding.backendfeedback.FeedbackState
import com.yandex.pay.models.presentation.cardbinding.backendfeedback.UserDetailsState
import com.yandex.pay.navigation.YPayScreen
import com.yandex.pay.presentation.views.BackendFeedbackInfoView

internal class AddCardBackedFeedBackFragment :
    Fragment(com.yandex.pay.R.layout.ypay_fragment_addcard_backend_feedback) {

    private val binding: YpayFragmentAddcardBackendFeedbackBinding by viewBinding(
        YpayFragmentAddcardBackendFeedbackBinding::bind,
    )
    /**
     * createViewModelLazy calls factoryProducer only on the first read of viewModel, which is in
     * onViewCreated or on a back press. The flow entry lookup and component creation below happen
     * at that moment, not when the fragment is constructed.
     */
    val viewModel: AddCardBackedFeedBackViewModel by run {
        // Its screenKey must match the tag under which the flow's start fragment was added.
        val screen: Screen = YPayScreen.AddCard
        // The view model factory comes from the component scoped to the flow's start entry
        val factoryProducer: () -> ViewModelProvider.Factory = {
            val flowEntry = parentFragmentManager.findFragmentByTag(screen.screenKey)
                ?: throw Resources.NotFoundException("Start flow entry is not included")
            val component: CardBindingComponent by flowEntry.scopedComponent {
                (ComponentFinder.find(IActivityComponentHost::class.java, this@AddCardBackedFeedBackFragment)
                    .component as YPayActivityComponent)
                    .cardBindingComponentFactory()
                    .create()
            }
            val viewModelFactory: IViewModelFactory<AddCardBackedFeedBackViewModel> = component.addCardBackedFeedBackViewModel
            ViewModelSavedStateFactory(this@AddCardBackedFeedBackFragment, arguments) { savedStateHandle ->
                when (viewModelFactory) {
                    is IViewModelFactory.IEmptyArgsViewModelFactory -> viewModelFactory.create()
                    is IViewModelFactory.ISavedStateHandleViewModelFactory -> viewModelFactory.create(savedStateHandle)
                }
            }
        }
        val ownerProducer: () -> Fragment = { this@AddCardBackedFeedBackFragment }
        createViewModelLazy(
            AddCardBackedFeedBackViewModel::class,
            AddCardBackedFeedBackFragmentSpecialInlinedInjectedFlowViewModelClosure3(ownerProducer),
            factoryProducer = factoryProducer,
        )
    }

    /**
     * The three descriptors are built on first use, because getString needs the fragment to be
     * attached. Each is then reused on every render of its state.
     */
    private val feedbackLoadingStateDescriptor by lazyUnsafe {
        BackendFeedbackInfoView.StateDescriptor(
            title = getString(R.string.ypay_backend_feedback_checking_card_title),
            subtitle = getString(R.string.ypay_backend_feedback_checking_card_subtitle),
        )
    }

    private val feedbackSuccessDescriptor by lazyUnsafe {
        BackendFeedbackInfoView.StateDescriptor(
            title = getString(R.string.ypay_backend_feedback_success_title),
            subtitle = getString(R.string.ypay_backend_feedback_success_subtitle),
        )
    }

    private val feedbackErrorDescriptor by lazyUnsafe {
        BackendFeedbackInfoView.StateDescriptor(
            title = getString(R.string.ypay_backend_feedback_error_title),
            subtitle = getString(R.string.ypay_backend_feedback_error_subtitle),
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Passing this as the lifecycle owner keeps the callback active only while the fragment is
        // started and removes it when the fragment is destroyed. While it is active, back presses
        // go to the view model instead of the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackNavigate()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops render calls once the view is destroyed, so
        // binding is never touched without a view.
        viewModel.observe(viewLifecycleOwner, render = ::render, sideEffect = ::sideEffect)
    }

    /**
     * The avatar is rendered first, then the feedback status. Every state sets both parts in full.
     */
    internal fun render(state: AddCardBackendFeedbackUiState) {
        renderUserDetailsState(state.userDetailsState)
        renderFeedbackStateState(state.feedbackState)
    }

    private fun renderFeedbackStateState(feedbackState: FeedbackState) {
        binding.apply {
            when (feedbackState) {
                is FeedbackState.Loading -> {
                    ypayBackendFeedback.update(
                        state = BackendFeedbackInfoView.State.LOADING,
                        stateDescriptor = feedbackLoadingStateDescriptor,
                    )
                    // Loading clears the listener, so taps do nothing while the card is checked.
                    // Each branch replaces the listener, so no handler from an earlier state is
                    // left behind.
                    ypayBackendFeedback.setOnClickListener(null)
                }

                is FeedbackState.Error -> {
                    ypayBackendFeedback.update(
                        state = BackendFeedbackInfoView.State.ERROR,
                        stateDescriptor = feedbackErrorDescriptor,
                    )
                    ypayBackendFeedback.setOnClickListener {
                        viewModel.handleError()
                    }
                }

                is FeedbackState.Success -> {
                    ypayBackendFeedback.update(
                        state = BackendFeedbackInfoView.State.SUCCESSES,
                        stateDescriptor = feedbackSuccessDescriptor,
                    )
                    ypayBackendFeedback.setOnClickListener {
                        viewModel.handleSuccess()
                    }
                }
            }
        }
    }

    private fun renderUserDetailsState(userDetailsState: UserDetailsState) {
        // Both branches fall back to the placeholder, including UserDetails with a null
        // userAvatar. If getDrawable returns null, setImageDrawable(null) clears the image.
        val drawable: Drawable? = when (userDetailsState) {
            is UserDetailsState.Loading -> ResourcesCompat.getDrawable(
                resources,
                R.drawable.ypay_ic_avatar_placeholder,
                requireContext().theme,
            )

            is UserDetailsState.UserDetails -> userDetailsState.userAvatar
                ?: ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ypay_ic_avatar_placeholder,
                    requireContext().theme,
                )
        }
        binding.ypayAvatar.setImageDrawable(drawable)
        // This clips the avatar image to the view's outline. It is set again on every render.
        binding.ypayAvatar.clipToOutline = true
    }

    @Suppress("EmptyFunctionBlock")
    internal fun sideEffect(effect: AddCardBackendFeedbackSideEffect) {}

    companion object {
        /**
         * The fragment is created without arguments, so the saved-state factory receives null
         * arguments.
         */
        fun newInstance(): Fragment = AddCardBackedFeedBackFragment()
    }
}
