/*
 * Shows the outcome of a payment as a list of rows in a RecyclerView, with different controls for
 * success and for error. The view model lives in this fragment's own ViewModelStore. Its factory
 * comes from a payment component that is resolved through the payment flow fragment in the parent
 * fragment manager. render replaces the whole list on each state. Both the close button and the
 * back-to-shop button call viewModel.onBackPressed.
 */
package com.yandex.pay.presentation.paymentresult

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.yandex.pay.R
import com.yandex.pay.base.architecture.boilerplates.ComponentFinder
import com.yandex.pay.base.architecture.boilerplates.viewBinding
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.boilerplates.viewmodel.ViewModelSavedStateFactory
import com.yandex.pay.base.architecture.dagger.abstrations.IActivityComponentHost
import com.yandex.pay.core.di.scopedComponent
import com.yandex.pay.base.architecture.mvi.BaseFragment
import com.yandex.pay.core.utils.hide
import com.yandex.pay.core.utils.lazyUnsafe
import com.yandex.pay.core.utils.show
import com.yandex.pay.databinding.YpayFragmentPaymentResultBinding
import com.yandex.pay.di.activity.YPayActivityComponent
import com.yandex.pay.di.payment.PaymentComponent
import com.yandex.pay.models.presentation.paymentresult.PaymentResultSideEffect
import com.yandex.pay.models.presentation.paymentresult.PaymentResultUiState
import com.yandex.pay.navigation.YPayScreen
import com.yandex.pay.presentation.views.buttons.MainButton

/**
 * Screen to show payment result (success or error).
 */
internal class PaymentResultFragment :
    BaseFragment<PaymentResultUiState, PaymentResultSideEffect>(R.layout.ypay_fragment_payment_result) {

    private val binding by viewBinding { YpayFragmentPaymentResultBinding.bind(it) }

    /**
     * Built on first access, which happens after attachment. Only then does createViewModelFactory
     * run, and it needs parentFragmentManager.
     */
    override val viewModel: PaymentResultViewModel by createViewModelLazy(
        PaymentResultViewModel::class,
        { viewModelStore },
        factoryProducer = { createViewModelFactory() }
    )

    /**
     * One adapter serves the fragment instance and outlives its views. Each item in the state's
     * content list is expected to match one of these ten delegates.
     */
    private val adapter by lazyUnsafe {
        ListDelegationAdapter(
            dividerAdapterDelegate(),
            summaryAdapterDelegate(),
            cardAdapterDelegate(),
            plusPointsAdapterDelegate(),
            merchantTitleAdapterDelegate(),
            productAdapterDelegate(),
            discountAdapterDelegate(),
            totalAdapterDelegate(),
            cashbackAdapterDelegate(),
            backendFeedbackAdapterDelegate()
        )
    }

    // The payment component is scoped to the payment flow fragment found in the back stack.
    private fun createViewModelFactory(): ViewModelProvider.Factory {
        // The lookup uses the payment screen key in the parent fragment manager. If this fragment
        // is added to a manager that has no payment flow fragment, creating the view model throws
        // NotFoundException.
        val flowFragment = parentFragmentManager.findFragmentByTag(YPayScreen.Payment.screenKey)
            ?: throw Resources.NotFoundException("Start flow entry is not included")
        // The component is obtained through the flow fragment, not this one. Its builder finds the
        // activity component host from this fragment and casts the component to
        // YPayActivityComponent. Any other component type fails with ClassCastException.
        val paymentComponent: PaymentComponent by flowFragment.scopedComponent {
            (ComponentFinder.find(IActivityComponentHost::class.java, this@PaymentResultFragment).component
                as YPayActivityComponent)
                .paymentComponentFactory()
                .create()
        }
        val factory: IViewModelFactory<PaymentResultViewModel> = paymentComponent.paymentResultViewModelFactory
        // The factory type picks the create call. Empty-args factories ignore the saved-state
        // handle built from this fragment and its arguments.
        return ViewModelSavedStateFactory(this, arguments) { savedStateHandle ->
            when (factory) {
                is IViewModelFactory.IEmptyArgsViewModelFactory -> factory.create()
                is IViewModelFactory.ISavedStateHandleViewModelFactory -> factory.create(savedStateHandle)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // The adapter is reattached whenever onViewCreated runs again, because it outlives each
        // view.
        binding.ypayRecycler.adapter = adapter
        binding.ypayClose.setOnClickListener { viewModel.onBackPressed() }
        binding.ypayBackToShopButton.setOnClickListener { viewModel.onBackPressed() }
        binding.ypayBackToShopButton.update(MainButton.State.ENABLED)
    }

    /**
     * Each state swaps in its whole content and rebinds every row. Success hides close and shows
     * the shadow divider and back-to-shop button; Error does the reverse.
     */
    override fun render(state: PaymentResultUiState) {
        when (state) {
            is PaymentResultUiState.Success -> {
                adapter.items = state.content
                adapter.notifyDataSetChanged()
                binding.ypayClose.hide()
                binding.ypayShadowDivider.show()
                binding.ypayBackToShopButton.show()
            }
            is PaymentResultUiState.Error -> {
                adapter.items = state.content
                adapter.notifyDataSetChanged()
                binding.ypayClose.show()
                binding.ypayShadowDivider.hide()
                binding.ypayBackToShopButton.hide()
            }
        }
    }

    /**
     * newInstance sets no arguments, so the saved-state factory receives null arguments unless
     * they are set elsewhere.
     */
    companion object {

        /**
         * Function factory for [PaymentResultFragment].
         */
        fun newInstance(): Fragment = PaymentResultFragment()
    }
}
