/*
 * A contact list row drawn entirely from the ContactState passed to update. It shows the name,
 * then either the validation error or the e-mail, then the phone, and sets an error icon, a radio
 * image for the selection and an edit handle enabled only for mutable contacts. A tap on the
 * handle calls whatever onEditClick holds at that moment.
 */
package com.yandex.pay.presentation.views.contact

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.yandex.pay.R
import com.yandex.pay.core.utils.setTextOrHide
import com.yandex.pay.databinding.YpayViewContactItemBinding
import com.yandex.pay.models.domain.contact.BillingContact
import com.yandex.pay.models.domain.contact.ValidationStatus

/**
 * A billing contact of the contact list: name, e-mail or error, selection mark and edit handle
 */
internal class ContactListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    data class ContactState(
        val contact: BillingContact,
        val accessory: AccessoryType,
        val editState: ContactEditState,
    )

    enum class AccessoryType { Selected, Unselected }

    enum class ContactEditState { Mutable, Locked }

    private val binding = YpayViewContactItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Read at click time, so it can be set or replaced after the listener is installed. While it
     * is null, taps do nothing.
     */
    var onEditClick: (() -> Unit)? = null

    init {
        binding.ypayEditHandler.setOnClickListener { onEditClick?.invoke() }
    }

    fun update(state: ContactState) {
        val contact = state.contact
        // Any status other than ValidationStatus.Error counts as no error here.
        val error = contact.validationStatus as? ValidationStatus.Error
        binding.ypayContactName.setTextOrHide(contact.getFullName(context))
        // An error title takes the e-mail's place, so an invalid contact shows what failed. The
        // e-mail still shows when the error has no title, which happens when failedFields is
        // empty.
        binding.ypayFirstSubtitle.setTextOrHide(error?.getErrorTitle(context) ?: contact.getEmailInUIFormat(context))
        binding.ypaySecondSubtitle.setTextOrHide(contact.phone)
        // The icon follows the status alone, so it shows even when the error has no title.
        binding.ypayErrorIndicatorImage.visibility = if (error != null) VISIBLE else GONE
        binding.ypayContactItemRadio.setImageResource(
            when (state.accessory) {
                AccessoryType.Selected -> R.drawable.ypay_ic_card_item_radio_checked
                AccessoryType.Unselected -> R.drawable.ypay_ic_card_item_radio_not_checked
            }
        )
        // A locked contact keeps the handle but disables it, so taps do not reach onEditClick.
        binding.ypayEditHandler.isEnabled = state.editState == ContactEditState.Mutable
    }
}
