/*
 * Supplies the wrapped activity's default view-model factory, read each time invoke runs rather
 * than once at construction.
 */
package com.yandex.pay.base.architecture.boilerplates

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelBoilerplateInjectedViewModelInlinedViewModelsClosure(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
