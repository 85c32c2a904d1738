/*
 * Builds ScopedComponentDelegate instances bound to a ViewModelStoreOwner.
 */
@file:JvmName("ScopedComponentDelegateKt")

package com.yandex.pay.core.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal fun <T> ViewModelStoreOwner.scopedComponent(componentProvider: () -> T): Lazy<T> {
    return ScopedComponentDelegate(this, componentProvider)
}

/**
 * Passes the fragment itself as the store owner, so the component is scoped to that fragment.
 */
internal fun <T> scopedComponent(containerScopeView: Fragment, componentProvider: () -> T): Lazy<T> {
    return containerScopeView.scopedComponent(componentProvider)
}
