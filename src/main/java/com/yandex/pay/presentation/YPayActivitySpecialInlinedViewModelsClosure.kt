/*
 * Wraps a ComponentActivity as a no-argument function that returns the activity's default view
 * model factory, read again on each call.
 */
package com.yandex.pay.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default view model factory.
 */
public class YPayActivitySpecialInlinedViewModelsClosure(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
