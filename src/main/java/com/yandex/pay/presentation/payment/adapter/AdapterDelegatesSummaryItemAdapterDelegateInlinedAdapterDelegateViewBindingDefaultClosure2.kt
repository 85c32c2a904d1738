/*
 * Returns a LayoutInflater built from the parent view group's context, so inflated views use that
 * context's theme and resources.
 */
package com.yandex.pay.presentation.payment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

object AdapterDelegatesSummaryItemAdapterDelegateInlinedAdapterDelegateViewBindingDefaultClosure2 : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
