/*
 * Each nested factory builds the view model in a single create call, either with no arguments or
 * with a SavedStateHandle. Because the parent is sealed, callers can tell the two kinds apart by
 * type.
 */
package com.yandex.pay.base.architecture.boilerplates.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Фабрика ViewModel для injectedViewModel: без аргументов или с [SavedStateHandle].
 */
sealed interface IViewModelFactory<out VM : ViewModel> {

    interface IEmptyArgsViewModelFactory<out VM : ViewModel> : IViewModelFactory<VM> {

        fun create(): VM
    }

    interface ISavedStateHandleViewModelFactory<out VM : ViewModel> : IViewModelFactory<VM> {

        fun create(savedStateHandle: SavedStateHandle): VM
    }
}
