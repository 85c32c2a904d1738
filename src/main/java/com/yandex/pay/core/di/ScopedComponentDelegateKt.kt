@file:JvmName("ScopedComponentDelegateKt")

package com.yandex.pay.core.di

import androidx.lifecycle.ViewModelStoreOwner

internal fun <T> ViewModelStoreOwner.scopedComponent(componentProvider: () -> T): Lazy<T> {
    return ScopedComponentDelegate(this, componentProvider)
}
