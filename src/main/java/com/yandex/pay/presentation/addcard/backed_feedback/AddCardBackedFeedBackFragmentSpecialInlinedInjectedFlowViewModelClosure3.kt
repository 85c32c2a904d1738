package com.yandex.pay.presentation.addcard.backed_feedback

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the [ViewModelStore] of the owner returned by [ownerProducer]. */
class AddCardBackedFeedBackFragmentSpecialInlinedInjectedFlowViewModelClosure3(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Calls ownerProducer on every invocation, so the owner is resolved lazily and never
        // cached.
        return ownerProducer().viewModelStore
    }
}
