/*
 * Acts as a lazily called provider of a ViewModel factory for the cashback info screen, tied to
 * the fragment's saved state.
 */
package com.yandex.pay.presentation.cashbackinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.yandex.pay.core.viewmodel.ViewModelSavedStateFactory

internal class CashbackInfoFragmentSpecialInlinedInjectedViewModelClosure(
    private val fragment: Fragment,
    private val cashbackInfoFragment: CashbackInfoFragment,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Fragment arguments become the handle's defaults, so the view model reads its cashback
        // limits from them.
        return ViewModelSavedStateFactory(
            owner = fragment,
            defaultArgs = fragment.arguments,
        ) { savedStateHandle ->
            cashbackInfoFragment.component.cashbackInfoViewModelFactory.create(savedStateHandle)
        }
    }

}
