/*
 * Adapts a lambda into a ViewModelProvider.Factory, so a ViewModel built elsewhere can be handed
 * to ViewModelProvider.
 */
package com.yandex.pay.core.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class ViewModelProviderFactory<VM : ViewModel>(
    private val viewModelProvider: () -> VM
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, and whatever the lambda returns is cast to T unchecked.
        return viewModelProvider() as T
    }
}
