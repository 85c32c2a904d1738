/*
 * Wraps a card number entry made of two text fields, a plain one and a masked one, under a label
 * whose color shows error state. Callers drive it from outside: gainFocus, moveCursor and
 * updateCardTypeView act only on the plain field, while setLocked reaches both fields. showError
 * resets and then paints the label in the error color, and reports only whether the plain field
 * holds text.
 */
package com.yandex.pay.presentation.addcard.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.yandex.pay.R
import com.yandex.pay.core.common.Keyboard
import com.yandex.pay.core.utils.resolveColor
import com.yandex.pay.databinding.YpayViewCardNumberInputBinding
import com.yandex.pay.extensions.setLocked

internal class CardNumberInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    val binding = YpayViewCardNumberInputBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
    }

    /**
     * Reads and writes the plain field as a String; showError uses it to tell an empty entry from
     * a filled one.
     */
    private var textFieldValue: String
        get() = binding.ypayPanInputText.text.toString()
        set(value) = binding.ypayPanInputText.setText(value)

    // Only the digits of the masked input, without separators
    var textFieldValueMasked: String
        get() = binding
            .ypayPanInputTextMasked
            .text?.filter { it.isDigit() }
            ?.toString()
            .orEmpty()
        set(value) = binding.ypayPanInputTextMasked.setText(value)

    fun setLocked(isLocked: Boolean) {
        binding.ypayPanInputText.setLocked(isLocked)
        binding.ypayPanInputTextMasked.setLocked(isLocked)
    }

    fun gainFocus() {
        binding.ypayPanInputText.apply {
            requestFocus()
            Keyboard.show(this)
        }

        this.isSelected = true
    }

    /**
     * The resource id goes to the start position; passing 0 there leaves no icon, and the other
     * three positions always stay empty.
     */
    fun updateCardTypeView(image: Int) {
        binding.ypayPanInputText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            image, 0, 0, 0
        )
    }

    /**
     * Puts the caret after the last character; if the text is null nothing happens.
     */
    fun moveCursor() {
        binding.ypayPanInputText.apply {
            text?.length?.let { setSelection(it) }
        }
    }

    /**
     * Returns false for a blank entry such as "  " and true otherwise, but the error color is
     * applied in both cases.
     */
    fun showError(): Boolean {
        hideError()
        val hasEnteredValue = textFieldValue.isNotBlank()

        binding.ypayPanInputLabel.setTextColor(resolveColor(context.theme, R.attr.ypay_errorLabelColor))

        return hasEnteredValue
    }

    fun hideError() {
        binding.ypayPanInputLabel.setTextColor(resolveColor(context.theme, R.attr.ypay_cardEditHintColor))
    }
}
