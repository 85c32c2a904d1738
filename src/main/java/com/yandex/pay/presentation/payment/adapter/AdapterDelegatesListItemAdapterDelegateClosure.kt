/*
 * Inflates the cart row layout into its view binding from the given inflater and parent.
 */
package com.yandex.pay.presentation.payment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.yandex.pay.databinding.YpayItemPaymentScreenCartBinding

internal object AdapterDelegatesListItemAdapterDelegateClosure :
    (LayoutInflater, ViewGroup) -> YpayItemPaymentScreenCartBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
    ): YpayItemPaymentScreenCartBinding {
        // Passing false leaves attaching to the list, while the parent is still used to build the
        // root's layout params.
        return YpayItemPaymentScreenCartBinding.inflate(
            layoutInflater,
            root,
            false
        )
    }
}
