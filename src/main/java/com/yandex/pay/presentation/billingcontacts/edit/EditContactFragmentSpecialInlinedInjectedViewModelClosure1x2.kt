package com.yandex.pay.presentation.billingcontacts.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory

/**
 * Creates the view model with the given factory, passing the saved state handle if the factory needs it.
 */
class EditContactFragmentSpecialInlinedInjectedViewModelClosure1x2(
    private val viewModelFactory: IViewModelFactory<*>,
) : (SavedStateHandle) -> ViewModel {

    /**
     * The when needs no else branch because these are the only IViewModelFactory kinds. Empty-args
     * factories ignore the saved state handle.
     */
    override fun invoke(savedStateHandle: SavedStateHandle): ViewModel =
        when (val factory = viewModelFactory) {
            is IViewModelFactory.IEmptyArgsViewModelFactory -> factory.create()
            is IViewModelFactory.ISavedStateHandleViewModelFactory -> factory.create(savedStateHandle)
        }
}
