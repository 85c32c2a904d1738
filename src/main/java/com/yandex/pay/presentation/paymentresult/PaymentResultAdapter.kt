/*
 * Builds the RecyclerView adapter delegates for the payment result list, one factory per kind of
 * PaymentResultItem, each pairing a view-binding factory with a setup block through
 * adapterDelegateViewBinding. A host adapter registers these delegates, and the library routes
 * each list entry to the delegate whose item type it matches. Most factories take both parts from
 * named closure objects. The card and backend-feedback factories inflate their bindings inline,
 * and the backend-feedback factory also binds inline.
 */
package com.yandex.pay.presentation.paymentresult

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.yandex.pay.base.R
import com.yandex.pay.databinding.YpayItemBackendFeedbackInfoBinding
import com.yandex.pay.databinding.YpayItemPaymentSnippetBinding
import com.yandex.pay.presentation.views.BackendFeedbackInfoView

internal fun dividerAdapterDelegate(): AdapterDelegate<List<PaymentResultItem>> = adapterDelegateViewBinding(
    viewBinding = PaymentResultAdapterDividerAdapterDelegateClosure,
    block = PaymentResultAdapterDividerAdapterDelegateClosure2
)

internal fun summaryAdapterDelegate(): AdapterDelegate<List<PaymentResultItem>> = adapterDelegateViewBinding(
    viewBinding = PaymentResultAdapterSummaryAdapterDelegateClosure,
    block = PaymentResultAdapterSummaryAdapterDelegateClosure2
)

/**
 * The explicit type arguments limit this delegate to PaymentCard entries. Inflating with
 * attachToRoot false leaves attaching the row to the RecyclerView, which adds child views itself.
 */
internal fun cardAdapterDelegate(): AdapterDelegate<List<PaymentResultItem>> = adapterDelegateViewBinding<PaymentResultItem.PaymentCard, PaymentResultItem, YpayItemPaymentSnippetBinding>(
    viewBinding = { layoutInflater, root ->
        YpayItemPaymentSnippetBinding.inflate(layoutInflater, root, false)
    },
    block = PaymentResultAdapterCardAdapterDelegateClosure2
)

internal fun plusPointsAdapterDelegate(): AdapterDelegate<List<PaymentResultItem>> = adapterDelegateViewBinding(
    viewBinding = PaymentResultAdapterPlusPointsAdapterDelegateClosure,
    block = PaymentResultAdapterPlusPointsAdapterDelegateClosure2
)

internal fun merchantTitleAdapterDelegate(): AdapterDelegate<List<PaymentResultItem>> = adapterDelegateViewBinding(
    viewBinding = PaymentResultAdapterMerchantTitleAdapterDelegateClosure,
    block = PaymentResultAdapterMerchantTitleAdapterDelegateClosure2
)

internal fun productAdapterDelegate(): AdapterDelegate<List<PaymentResultItem>> = adapterDelegateViewBinding(
    viewBinding = PaymentResultAdapterProductAdapterDelegateClosure,
    block = PaymentResultAdapterProductAdapterDelegateClosure2
)

internal fun discountAdapterDelegate(): AdapterDelegate<List<PaymentResultItem>> = adapterDelegateViewBinding(
    viewBinding = PaymentResultAdapterDiscountAdapterDelegateClosure,
    block = PaymentResultAdapterDiscountAdapterDelegateClosure2
)

internal fun totalAdapterDelegate(): AdapterDelegate<List<PaymentResultItem>> = adapterDelegateViewBinding(
    viewBinding = PaymentResultAdapterTotalAdapterDelegateClosure,
    block = PaymentResultAdapterTotalAdapterDelegateClosure2
)

internal fun cashbackAdapterDelegate(): AdapterDelegate<List<PaymentResultItem>> = adapterDelegateViewBinding(
    viewBinding = PaymentResultAdapterCashbackAdapterDelegateClosure,
    block = PaymentResultAdapterCashbackAdapterDelegateClosure2
)

/**
 * Handles only BackendFeedbackInfo entries and declares its bind logic inline.
 */
internal fun backendFeedbackAdapterDelegate(): AdapterDelegate<List<PaymentResultItem>> = adapterDelegateViewBinding<PaymentResultItem.BackendFeedbackInfo, PaymentResultItem, YpayItemBackendFeedbackInfoBinding>(
    viewBinding = { layoutInflater, root ->
        YpayItemBackendFeedbackInfoBinding.inflate(layoutInflater, root, false)
    }
) {
    // Runs on every bind, including when a recycled row is reused for another entry, so the view
    // is fully set again each time.
    bind {
        // Title and description come from fixed resources, not from the bound item, so every
        // BackendFeedbackInfo entry shows the same error text.
        val title = context.getString(R.string.ypay_payment_result_error_title)
        val description = context.getString(R.string.ypay_payment_result_error_description)
        // Always passes the ERROR state, and the descriptor carries the two strings into the root
        // view's update.
        binding.root.update(BackendFeedbackInfoView.State.ERROR, BackendFeedbackInfoView.StateDescriptor(title, description))
    }
}
