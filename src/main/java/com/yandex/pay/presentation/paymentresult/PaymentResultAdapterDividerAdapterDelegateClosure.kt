/*
 * Inflates the divider row layout. The parent is passed only for layout params, and false leaves
 * attaching the view to the adapter.
 */
package com.yandex.pay.presentation.paymentresult

import android.view.LayoutInflater
import android.view.ViewGroup
import com.yandex.pay.databinding.YpayItemDividerBinding

internal object PaymentResultAdapterDividerAdapterDelegateClosure :
    Function2<LayoutInflater, ViewGroup, YpayItemDividerBinding> {

    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): YpayItemDividerBinding {
        return YpayItemDividerBinding.inflate(layoutInflater, root, false)
    }
}
