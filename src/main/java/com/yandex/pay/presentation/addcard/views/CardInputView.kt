/*
 * Groups the card number, expiration date and CVV inputs, with the two spacers between them, into
 * one layout, and exposes each child so callers can reach it directly. Locking is forwarded to all
 * three inputs at once.
 */
package com.yandex.pay.presentation.addcard.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Space
import com.yandex.pay.databinding.YpayViewCardInputBinding

internal class CardInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated straight into this layout, so the bound views become its own children.
     */
    private val binding = YpayViewCardInputBinding.inflate(LayoutInflater.from(context), this)

    val cardNumberInput: CardNumberInput = binding.ypayCardNumberInput
    val cardExpirationDateInput: ExpirationDateInput = binding.ypayCardExpirationDateInput
    val cardCvvInput: CvvInput = binding.ypayCardCvvInput
    val cardNumberToExpirationDateSpace: Space = binding.ypayCardNumberToExpirationDateSpace
    val cardExpirationDateToCvnSpace: Space = binding.ypayCardExpirationDateToCvnSpace

    /**
     * Only the three inputs take the flag; the spacers are left as they are.
     */
    fun setLocked(isLocked: Boolean) {
        cardNumberInput.setLocked(isLocked)
        cardCvvInput.setLocked(isLocked)
        cardExpirationDateInput.setLocked(isLocked)
    }
}
