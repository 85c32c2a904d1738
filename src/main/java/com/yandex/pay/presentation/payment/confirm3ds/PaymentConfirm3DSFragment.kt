/*
 * Shows the 3DS confirmation screen for payments by reusing the generic confirmation fragment with
 * a payment processor. Its view model comes from the payment component scoped to the fragment
 * tagged with the payment start screen's key. That fragment must be in the parent fragment manager
 * when the view model is first built, or a Resources.NotFoundException is thrown.
 */
package com.yandex.pay.presentation.payment.confirm3ds

import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import com.yandex.pay.base.architecture.boilerplates.ComponentFinder
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.boilerplates.viewmodel.ViewModelSavedStateFactory
import com.yandex.pay.base.architecture.dagger.abstrations.IActivityComponentHost
import com.yandex.pay.core.di.scopedComponent
import com.yandex.pay.di.activity.YPayActivityComponent
import com.yandex.pay.domain.transaction.PaymentProcessor
import com.yandex.pay.navigation.YPayScreen
import com.yandex.pay.presentation.confirm3ds.Confirm3DSFragment
import com.yandex.pay.presentation.confirm3ds.Confirm3DSViewModel

internal class PaymentConfirm3DSFragment internal constructor() :
    Confirm3DSFragment<PaymentProcessor>() {

    /**
     * The producer lambda runs on the first use of the view model. It finds the start screen by
     * key and takes its scoped component, passing a builder that goes through the activity
     * component's payment factory.
     */
    override val viewModel: Confirm3DSViewModel<PaymentProcessor> by viewModels {
        // The payment component is scoped to the start fragment of the payment flow.
        val paymentComponent = parentFragmentManager
            .findFragmentByTag(YPayScreen.Payment.screenKey)
            ?.scopedComponent {
                (ComponentFinder.find(IActivityComponentHost::class.java, this@PaymentConfirm3DSFragment)
                    .component as YPayActivityComponent)
                    .paymentComponentFactory()
                    .create()
            }
            ?: throw Resources.NotFoundException("Start flow entry is not included")
        val viewModelFactory: IViewModelFactory<Confirm3DSViewModel<PaymentProcessor>> = paymentComponent.value.payment3DSViewModelFactory
        // The when statement covers both factory kinds: one creates the view model with no
        // arguments, and the other receives the saved state handle.
        ViewModelSavedStateFactory(this, arguments) { savedStateHandle: SavedStateHandle ->
            when (viewModelFactory) {
                is IViewModelFactory.IEmptyArgsViewModelFactory -> viewModelFactory.create()
                is IViewModelFactory.ISavedStateHandleViewModelFactory -> viewModelFactory.create(savedStateHandle)
            }
        }
    }

    override val contentDescription: ContentDescription = ContentDescription(null)

    public companion object {

        public fun newInstance(): Fragment =
            PaymentConfirm3DSFragment()
    }
}
