/*
 * Adapts a lambda that takes a SavedStateHandle into a saved-state-aware factory, so the ViewModel
 * it builds can keep and restore values through the handle bound to the owner's registry.
 */
package com.yandex.pay.core.viewmodel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

internal class ViewModelSavedStateFactory<VM : ViewModel>(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null,
    private val viewModelProvider: (handle: SavedStateHandle) -> VM
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // key and modelClass are ignored; each call passes the supplied handle to the lambda and
        // casts the result to T unchecked.
        return viewModelProvider(handle) as T
    }
}
