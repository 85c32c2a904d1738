/*
 * Wraps a component in a ViewModel so that a ViewModelStore retains it.
 */
package com.yandex.pay.core.di

import androidx.lifecycle.ViewModel

internal class ScopedComponentHolder<T>(val component: T) : ViewModel()
