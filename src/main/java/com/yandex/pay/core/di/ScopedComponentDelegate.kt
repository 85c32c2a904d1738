/*
 * Keeps a component in a ScopedComponentHolder ViewModel of the store owner, so the component
 * lives as long as that ViewModel; the first read is also cached in this delegate.
 */
package com.yandex.pay.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.yandex.pay.core.viewmodel.ViewModelProviderFactory

/**
 * Ленивый делегат, хранящий компонент во ViewModel владельца [storeOwner]
 */
internal class ScopedComponentDelegate<T>(
    private val storeOwner: ViewModelStoreOwner,
    private val componentProvider: () -> T
) : Lazy<T> {
    private var cached: T? = null

    override val value: T
        get() {
            cached?.let { return it }
            // The provider runs only if the store has no ScopedComponentHolder yet.
            val factory = ViewModelProviderFactory { ScopedComponentHolder(componentProvider()) }

            @Suppress("UNCHECKED_CAST")
            return (ViewModelProvider(storeOwner, factory)
                .get(ScopedComponentHolder::class.java)
                .component as T)
                .also { cached = it }
        }

    /**
     * Returns false until value is read here, even if the store already holds a component.
     */
    override fun isInitialized(): Boolean {
        return cached != null
    }
}
