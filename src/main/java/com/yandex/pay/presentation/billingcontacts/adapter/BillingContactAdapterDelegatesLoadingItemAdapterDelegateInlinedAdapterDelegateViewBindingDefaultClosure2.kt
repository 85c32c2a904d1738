/*
 * Default inflater provider for the loading row delegate, which turns the parent view group into a
 * layout inflater.
 */
package com.yandex.pay.presentation.billingcontacts.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Provides a [LayoutInflater] for the parent's context.
 */
object BillingContactAdapterDelegatesLoadingItemAdapterDelegateInlinedAdapterDelegateViewBindingDefaultClosure2 : (ViewGroup) -> LayoutInflater {

    /**
     * Inflating with the parent's context makes the row use that context's theme.
     */
    override fun invoke(parent: ViewGroup) = LayoutInflater.from(parent.context)
}
