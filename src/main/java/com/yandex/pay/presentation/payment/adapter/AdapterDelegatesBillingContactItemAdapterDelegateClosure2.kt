/*
 * Registers the bind block for a billing contact row, which runs each time the view holder gets an
 * item. A row click calls the item's onClick, and the title shows the full name. The subtitle
 * shows the error title when validation failed and the email otherwise.
 */
package com.yandex.pay.presentation.payment.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.yandex.pay.core.utils.setTextOrHide
import com.yandex.pay.databinding.YpayItemPaymentScreenBillingContactBinding
import com.yandex.pay.models.domain.contact.ValidationStatus
import com.yandex.pay.presentation.views.contact.getEmailInUIFormat
import com.yandex.pay.presentation.views.contact.getErrorTitle
import com.yandex.pay.presentation.views.contact.getFullName

internal object AdapterDelegatesBillingContactItemAdapterDelegateClosure2 :
    (AdapterDelegateViewBindingViewHolder<AdapterContract.ContactItem, YpayItemPaymentScreenBillingContactBinding>) -> Unit {
    override fun invoke(
        adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<AdapterContract.ContactItem, YpayItemPaymentScreenBillingContactBinding>,
    ) = with(adapterDelegateViewBinding) { bind {
        // Set on each bind, so a recycled row calls the onClick of the item it now holds.
        binding.root.setOnClickListener { item.onClick.invoke() }
        binding.ypayTitle.setTextOrHide(item.billingContact.getFullName(context))
        val validationStatus = item.billingContact.validationStatus
        // Storing the check in a Boolean loses the smart cast, which is why the error branch below
        // casts explicitly.
        val isError = validationStatus is ValidationStatus.Error
        binding.setupErrorState(isError)
        if (isError) {
            binding.ypaySubtitle.setTextOrHide(
                (validationStatus as ValidationStatus.Error).getErrorTitle(context)
            )
        } else {
            binding.ypaySubtitle.setTextOrHide(
                item.billingContact.getEmailInUIFormat(context)
            )
        }
    } }
}
