/*
 * Supplies a LayoutInflater built from the parent's context, so inflated views use that context's
 * theme.
 */
package com.yandex.pay.presentation.paymentresult

import android.view.LayoutInflater
import android.view.ViewGroup

object PaymentResultAdapterTotalAdapterDelegateInlinedAdapterDelegateViewBindingDefaultClosure2 :
    (ViewGroup) -> LayoutInflater {

    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
