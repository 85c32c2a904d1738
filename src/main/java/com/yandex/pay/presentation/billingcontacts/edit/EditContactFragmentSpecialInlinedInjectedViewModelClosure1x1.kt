/*
 * Builds a BillingContactListComponent on demand from the component of the activity that hosts the
 * given fragment. It finds the host through ComponentFinder, then goes through the activity
 * component's factory.
 */
package com.yandex.pay.presentation.billingcontacts.edit

import androidx.fragment.app.Fragment
import com.yandex.pay.base.architecture.boilerplates.ComponentFinder
import com.yandex.pay.base.architecture.dagger.abstrations.IActivityComponentHost
import com.yandex.pay.di.activity.YPayActivityComponent
import com.yandex.pay.di.billingcontacts.BillingContactListComponent

/**
 * Creates the billing contact list component from the hosting activity's component.
 */
internal class EditContactFragmentSpecialInlinedInjectedViewModelClosure1x1(
    private val fragment: Fragment,
) : () -> BillingContactListComponent {

    /**
     * The cast fails with ClassCastException if the host component is not a YPayActivityComponent.
     * Each call creates a new component.
     */
    override fun invoke(): BillingContactListComponent =
        ComponentFinder
            .find(IActivityComponentHost::class.java, fragment)
            .component
            .let { it as YPayActivityComponent }
            .billingContactListComponentFactory()
            .create()
}
