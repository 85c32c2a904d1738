/*
 * Holds the expiration date field and its label, tinting the label with a theme color that marks
 * error or normal state. showError first clears through hideError, then applies the error color
 * and tells the caller whether anything non-blank was typed. Digit-only, length-limited input is
 * not set up on creation; setInputFilters must be called to get it.
 */
package com.yandex.pay.presentation.addcard.views

import android.content.Context
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.yandex.pay.R
import com.yandex.pay.core.common.Keyboard
import com.yandex.pay.core.utils.resolveColor
import com.yandex.pay.databinding.YpayViewExpirationDateInputBinding
import com.yandex.pay.extensions.setLocked
import java.util.Locale

internal class ExpirationDateInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    val binding: YpayViewExpirationDateInputBinding

    init {
        orientation = VERTICAL
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        binding = YpayViewExpirationDateInputBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Yields an empty string when the field's text is null, so callers never see null.
     */
    var textFieldValue: String
        get() = binding.ypayExpirationDateInputText.text?.toString().orEmpty()
        set(value) = binding.ypayExpirationDateInputText.setText(value)

    fun setLocked(isLocked: Boolean) {
        binding.ypayExpirationDateInputText.setLocked(isLocked)
    }

    fun showError(): Boolean {
        hideError()
        val hasEnteredValue = textFieldValue.isNotBlank()

        binding.ypayExpirationDateInputLabel.setTextColor(
            resolveColor(context.theme, R.attr.ypay_errorLabelColor)
        )

        return hasEnteredValue
    }

    fun hideError() {
        binding.ypayExpirationDateInputLabel.setTextColor(
            resolveColor(context.theme, R.attr.ypay_cardEditHintColor)
        )
    }

    fun gainFocus() {
        binding.ypayExpirationDateInputText.apply {
            requestFocus()
            Keyboard.show(this)
        }
    }

    /**
     * Replaces any filters set earlier: only digits pass and at most four characters are kept, so
     * typing "12/25" leaves "1225".
     */
    fun setInputFilters() {
        binding.ypayExpirationDateInputText.apply {
            filters =
                arrayOf<InputFilter>(DigitsKeyListener(Locale.getDefault()), InputFilter.LengthFilter(MAX_CHAR_COUNT))
        }
    }

    private companion object {
        private const val MAX_CHAR_COUNT = 4
    }
}
