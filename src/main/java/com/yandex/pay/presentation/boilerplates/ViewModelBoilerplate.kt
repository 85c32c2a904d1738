package com.yandex.pay.presentation.boilerplates

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.yandex.pay.core.viewmodel.ViewModelSavedStateFactory
import kotlin.properties.ReadOnlyProperty
import com.yandex.pay.base.architecture.boilerplates.viewBinding as baseViewBinding

/**
 * The fragment's ViewModel, made by [viewModelFactory] with the fragment's saved state
 */
internal inline fun <reified VM : ViewModel> Fragment.injectedViewModel(
    noinline viewModelFactory: (SavedStateHandle) -> VM,
): Lazy<VM> = viewModels { ViewModelSavedStateFactory(this, arguments, viewModelFactory) }

/**
 * The binding of the fragment's view (see the base architecture's viewBinding)
 */
internal fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T): ReadOnlyProperty<Fragment, T> =
    baseViewBinding(viewBindingFactory)
