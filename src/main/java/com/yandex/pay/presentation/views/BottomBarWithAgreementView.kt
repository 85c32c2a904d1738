/*
 * A bottom bar holding the main button and an optional legal text, with one annotated fragment of
 * that text made clickable. updateState drives both parts: it shows or hides the legal text and
 * passes the button state on. Button and link taps are forwarded to two nullable callback
 * properties. These are read at click time, so they can be set or replaced after construction.
 * Each time the legal text is shown, it is rebuilt from the string resource.
 */
package com.yandex.pay.presentation.views

import android.content.Context
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat
import com.yandex.pay.base.R
import com.yandex.pay.core.utils.hide
import com.yandex.pay.core.utils.show
import com.yandex.pay.databinding.YpayViewBottomBarWithAgrementBinding
import com.yandex.pay.presentation.views.buttons.MainButton

/**
 * Кастомная плашка с кнопкой (bottom bar) и текстом лицензионного соглашения
 */
internal class BottomBarWithAgreementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * showLegal toggles the agreement text, and buttonState is forwarded unchanged to the main
     * button.
     */
    data class State(
        val showLegal: Boolean,
        val buttonState: MainButton.State
    )

    private val binding = YpayViewBottomBarWithAgrementBinding
        .inflate(LayoutInflater.from(context), this, true)

    var onLicenseAgreementTextClick: (() -> Unit)? = null
    var onMainButtonClick: (() -> Unit)? = null
    /**
     * This is a property delegate, so reading or writing the title goes straight to the button's
     * title.
     */
    var mainButtonTitle by binding.barContent.ypayButton::title

    init {
        binding.barContent.ypayButton.setOnClickListener {
            onMainButtonClick?.invoke()
        }
    }

    fun updateState(state: State) {
        updateLicenseAgreementText(state.showLegal)
        binding.barContent.ypayButton.update(state.buttonState)
    }

    private fun updateLicenseAgreementText(showLegal: Boolean) {
        if (showLegal) {
            binding.ypayLicenseAgreementText.show()
            // LinkMovementMethod is what lets the ClickableSpan receive taps. Without it, the link
            // fragment would be styled but inert.
            binding.ypayLicenseAgreementText.movementMethod = LinkMovementMethod.getInstance()
            binding.ypayLicenseAgreementText.text = getLicenseAgreementText()
        } else {
            binding.ypayLicenseAgreementText.hide()
        }
    }

    private fun getLicenseAgreementText(): CharSequence {
        // The cast requires the resource to contain markup such as annotation tags. getText yields
        // SpannedString only for styled strings.
        val text = context.getText(R.string.ypay_license_agreement_text) as SpannedString
        // A mutable copy receives the new spans, while offsets are read from the original text's
        // annotations. The two share the same character positions.
        val spannableString = SpannableString(text)

        val allSpans = text.getSpans(0, text.length, Annotation::class.java)

        val licenseAgreementTextClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onLicenseAgreementTextClick?.invoke()
            }

            // The underline is suppressed, so the link is marked only by the color span added
            // below.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        // Only the first annotation whose value matches is linked. If none matches, the text is
        // returned with no clickable part.
        allSpans?.firstOrNull { span ->
            span.value == LICENSE_AGREEMENT_LINK_ANNOTATION
        }?.also {
            spannableString.setSpan(
                licenseAgreementTextClickableSpan,
                text.getSpanStart(it),
                text.getSpanEnd(it),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The same start and end range is colored with the primary text color resolved against
            // the current theme.
            spannableString.setSpan(
                ForegroundColorSpan(
                    ResourcesCompat.getColor(resources, R.color.ypay_text_primary, context.theme)
                ),
                text.getSpanStart(it),
                text.getSpanEnd(it),
                0
            )
        }

        return spannableString
    }

    private companion object {
        @Deprecated("Just handle one attr")
        private const val LICENSE_AGREEMENT_LINK_ANNOTATION = "license_agreement_link"
    }
}
