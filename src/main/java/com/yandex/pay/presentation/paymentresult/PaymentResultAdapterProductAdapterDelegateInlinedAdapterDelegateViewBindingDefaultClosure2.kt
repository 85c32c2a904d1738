/*
 * Supplies the LayoutInflater for product rows from the parent's context, so the parent's theme
 * applies to inflated views.
 */
package com.yandex.pay.presentation.paymentresult

import android.view.LayoutInflater
import android.view.ViewGroup

object PaymentResultAdapterProductAdapterDelegateInlinedAdapterDelegateViewBindingDefaultClosure2 : Function1<ViewGroup, LayoutInflater> {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
