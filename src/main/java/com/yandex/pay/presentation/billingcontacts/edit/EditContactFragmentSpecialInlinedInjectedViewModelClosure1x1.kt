package com.yandex.pay.presentation.billingcontacts.edit

import androidx.fragment.app.Fragment
import com.yandex.pay.base.architecture.boilerplates.ComponentFinder
import com.yandex.pay.base.architecture.dagger.abstrations.IActivityComponentHost
import com.yandex.pay.base.architecture.dagger.abstrations.IComponentFactory
import com.yandex.pay.di.activity.YPayActivityComponent

/**
 * Creates the billing contact list component from the hosting activity's component.
 */
class EditContactFragmentSpecialInlinedInjectedViewModelClosure1x1(
    private val fragment: Fragment,
) : () -> Any? {

    override fun invoke(): Any? =
        ComponentFinder
            .find(IActivityComponentHost::class.java, fragment)
            .component
            .let { it as YPayActivityComponent }
            .billingContactListComponentFactory().let { it as IComponentFactory<*> }
            .create()
}
