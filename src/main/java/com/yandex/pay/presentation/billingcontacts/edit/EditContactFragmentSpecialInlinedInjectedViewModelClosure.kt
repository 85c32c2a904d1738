/*
 * Each call builds a fresh ViewModelProvider.Factory for the fragment. It takes the edit-contact
 * view-model factory from a BillingContactListComponent obtained through scopedComponent. It then
 * wraps that factory in a ViewModelSavedStateFactory tied to the fragment and its arguments.
 */
package com.yandex.pay.presentation.billingcontacts.edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.yandex.pay.base.architecture.boilerplates.viewmodel.ViewModelSavedStateFactory
import com.yandex.pay.core.di.scopedComponent
import com.yandex.pay.di.billingcontacts.BillingContactListComponent

class EditContactFragmentSpecialInlinedInjectedViewModelClosure(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Component scoped to the fragment's view model store
        val component: BillingContactListComponent by scopedComponent(
            containerScopeView = fragment,
            componentProvider = EditContactFragmentSpecialInlinedInjectedViewModelClosure1x1(fragment)
        )
        // Reading the delegated local here is what calls the delegate, so the component is looked
        // up only at this point.
        val editBillingContactViewModelFactory = component.editBillingContactViewModelFactory
        return ViewModelSavedStateFactory(
            owner = fragment,
            defaultArgs = fragment.arguments,
            viewModelProvider = EditContactFragmentSpecialInlinedInjectedViewModelClosure1x2(
                editBillingContactViewModelFactory
            )
        )
    }
}
