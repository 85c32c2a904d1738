/*
 * A labelled CVV field whose views are inflated into this vertical layout. Callers lock it, focus
 * it with the keyboard, switch the label colour between error and hint, and set its input filters.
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
import com.yandex.pay.databinding.YpayViewCvnInputBinding
import com.yandex.pay.extensions.setLocked
import java.util.Locale

internal class CvvInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    val binding: YpayViewCvnInputBinding

    init {
        orientation = VERTICAL
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        binding = YpayViewCvnInputBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setLocked(isLocked: Boolean) {
        binding.ypayCvnInputText.setLocked(isLocked)
    }

    fun showError() {
        // Only the label colour changes. It is read from an attribute of the current theme, so it
        // follows the theme in use.
        binding.ypayCvnInputLabel.setTextColor(
            resolveColor(context.theme, R.attr.ypay_errorLabelColor)
        )
    }

    fun hideError() {
        // Restores the hint colour from the theme, undoing showError.
        binding.ypayCvnInputLabel.setTextColor(
            resolveColor(context.theme, R.attr.ypay_cardEditHintColor)
        )
    }

    fun gainFocus() {
        // Moves focus to the text field and opens the keyboard for it.
        binding.ypayCvnInputText.apply {
            requestFocus()
            Keyboard.show(this)
        }
    }

    fun updateLengthFilter() {
        // Setting filters replaces the whole array, so any filter set in the layout is dropped.
        // The cap is the fixed MAX_CHAR_COUNT of 4 for every network, and the network-specific
        // length is left to the CVV validator.
        binding.ypayCvnInputText.filters =
            arrayOf<InputFilter>(DigitsKeyListener(Locale.getDefault()), InputFilter.LengthFilter(MAX_CHAR_COUNT))
    }

    private companion object {
        private const val MAX_CHAR_COUNT = 4
    }
}
