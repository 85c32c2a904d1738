/*
 * A 3DS confirmation fragment for card binding. It builds its view model through a factory taken
 * from the card binding component. That component is scoped to the fragment that began the
 * add-card flow. If that fragment cannot be found among its siblings, creating the view model
 * fails.
 */
package com.yandex.pay.presentation.addcard.confirm3ds

import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import com.yandex.pay.base.R
import com.yandex.pay.base.architecture.boilerplates.ComponentFinder
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.boilerplates.viewmodel.ViewModelSavedStateFactory
import com.yandex.pay.base.architecture.dagger.abstrations.IActivityComponentHost
import com.yandex.pay.core.di.scopedComponent
import com.yandex.pay.di.activity.YPayActivityComponent
import com.yandex.pay.domain.cardbinding.CardBindingProcessor
import com.yandex.pay.navigation.YPayScreen
import com.yandex.pay.presentation.confirm3ds.Confirm3DSFragment
import com.yandex.pay.presentation.confirm3ds.Confirm3DSViewModel

internal class AddCardConfirm3DSFragment : Confirm3DSFragment<CardBindingProcessor>() {

    companion object {
        fun newInstance(): Fragment {
            return AddCardConfirm3DSFragment()
        }
    }

    /**
     * The view model is built lazily on first access, and createFactory runs only then. This needs
     * the fragment to be attached, or reading parentFragmentManager throws.
     */
    override val viewModel: Confirm3DSViewModel<CardBindingProcessor> by viewModels(
        factoryProducer = { createFactory() },
    )

    override val contentDescription = ContentDescription(
        R.string.ypay_confirm_payment_text
    )

    private fun createFactory(): ViewModelProvider.Factory {
        // The lookup is by the add-card screen key in the parent manager. If it returns null, the
        // elvis branch below throws Resources.NotFoundException.
        val startFlowEntry = parentFragmentManager.findFragmentByTag(YPayScreen.AddCard.screenKey)
        // The card binding component is scoped to the fragment that started the flow.
        val startFlowComponent = startFlowEntry?.scopedComponent {
            (ComponentFinder.find(IActivityComponentHost::class.java, this).component as YPayActivityComponent)
                .cardBindingComponentFactory()
                .create()
        } ?: throw Resources.NotFoundException("Start flow entry is not included")
        val viewModelFactory: IViewModelFactory<Confirm3DSViewModel<CardBindingProcessor>> = startFlowComponent.value.addCard3DSViewModelFactory
        // Only the saved-state factory variant receives the SavedStateHandle. The empty-args
        // variant ignores it, and both use this fragment's arguments.
        return ViewModelSavedStateFactory(this, arguments) { savedStateHandle: SavedStateHandle ->
            when (viewModelFactory) {
                is IViewModelFactory.IEmptyArgsViewModelFactory -> viewModelFactory.create()
                is IViewModelFactory.ISavedStateHandleViewModelFactory -> viewModelFactory.create(savedStateHandle)
            }
        }
    }
}
