package com.yandex.pay.presentation.views.contact

import android.content.Context
import com.yandex.pay.R
import com.yandex.pay.models.domain.contact.BillingContact
import com.yandex.pay.models.domain.contact.FailedReason
import com.yandex.pay.models.domain.contact.Field
import com.yandex.pay.models.domain.contact.ValidationStatus

/**
 * "Name Surname" of the contact, or null when it has neither
 */
internal fun BillingContact.getFullName(context: Context): String? =
    listOfNotNull(name, surname).filter { it.isNotBlank() }.joinToString(" ").ifEmpty { null }

internal fun BillingContact.getEmailInUIFormat(context: Context): String? = email?.trim()?.lowercase()

/**
 * What is wrong with the contact: the failed field, or a common title when several fields failed
 */
internal fun ValidationStatus.Error.getErrorTitle(context: Context): String? {
    val failed = failedFields.singleOrNull()
        ?: return if (failedFields.isEmpty()) null else context.getString(R.string.ypay_billing_contact_more_one_field_in_error)
    return context.getString(
        when (failed.field to failed.reason) {
            Field.EMAIL to FailedReason.EMPTY -> R.string.ypay_edit_billing_contact_empty_email_error
            Field.EMAIL to FailedReason.INVALID -> R.string.ypay_edit_billing_contact_validation_email_error
            Field.PHONE to FailedReason.EMPTY -> R.string.ypay_edit_billing_contact_empty_phone_error
            else -> R.string.ypay_edit_billing_contact_validation_phone_error
        }
    )
}
