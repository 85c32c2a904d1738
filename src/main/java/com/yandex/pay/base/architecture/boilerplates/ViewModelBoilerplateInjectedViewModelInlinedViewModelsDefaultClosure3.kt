/*
 * Yields a view-model factory when invoked, taking the default factory of the owner from
 * ownerProducer if it offers one, else the fragment's.
 */
package com.yandex.pay.base.architecture.boilerplates

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ViewModelBoilerplateInjectedViewModelInlinedViewModelsDefaultClosure3(
    private val ownerProducer: () -> Any,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // ownerProducer is called on every invoke, so the owner is resolved at that moment.
        val hasDefaultViewModelProviderFactoryOwner = ownerProducer() as? HasDefaultViewModelProviderFactory
        return hasDefaultViewModelProviderFactoryOwner?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
