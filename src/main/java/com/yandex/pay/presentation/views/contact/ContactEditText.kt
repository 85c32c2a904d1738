/*
 * Renders a contact input field whose layout, hint size, background and error line follow an
 * EditTextState pushed in by the parent through update. Focus changes re-run update with the last
 * stored state, so what is drawn depends on both focus and that state. Typed text goes out through
 * fieldHandler, and the parent is expected to send it back through update. Otherwise a later focus
 * change restores the last stored text. Input type and hint come from XML attributes once, at
 * construction.
 */
package com.yandex.pay.presentation.views.contact

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.yandex.pay.R
import com.yandex.pay.base.R as BaseR
import com.yandex.pay.core.utils.defaultPhoneMask
import com.yandex.pay.core.utils.getCompatDrawable
import com.yandex.pay.core.utils.hide
import com.yandex.pay.core.utils.show
import com.yandex.pay.databinding.YpayViewContactFieldInputEmptyBinding
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

/**
 * Input field for contact data
 *
 * validation should be done by parent
 *
 * Attributes:
 * - hint : describe input type to user
 * - inputType : one of predefined types declared in [EditTextInputType]
 *
 * [fieldHandler] : callback for new characters or clearing input field process
 */

class ContactEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        /**
         * Duration in milliseconds of the AutoTransition started in handleTextChanges.
         */
        private const val LAYOUT_UPDATE_ANIMATION_DURATION = 150L
    }

    interface ErrorState {
        object Valid : ErrorState
        data class Error(val description: String) : ErrorState
    }

    data class EditTextState(
        val text: String,
        val errorState: ErrorState = ErrorState.Valid,
    )

    enum class EditTextInputType {
        TEXT, PHONE, EMAIL
    }

    /**
     * Mirrors the inner edit text's focus, written only by its focus listener, and used to choose
     * the layout and the background.
     */
    private var hasFocus: Boolean = false

    private val binding = YpayViewContactFieldInputEmptyBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Clones the constraints of the layout the binding inflates, so applying it returns the field
     * to the collapsed look used when empty and unfocused.
     */
    private val emptyStateConstraintSet =
        ConstraintSet().apply {
            clone(context, R.layout.ypay_view_contact_field_input_empty)
        }

    private val notEmptyStateConstraintSet =
        ConstraintSet().apply {
            clone(context, R.layout.ypay_view_contact_field_input_not_empty)
        }

    /**
     * The last state passed to update. It starts empty and valid, and is replayed on every focus
     * change.
     */
    private var state: EditTextState = EditTextState("", ErrorState.Valid)
    /**
     * Called from afterTextChanged with the full current text on every edit, including text set by
     * update.
     */
    var fieldHandler: ((String) -> Unit)? = null

    /**
     * The binding and state initializers above run before this block, which the focus listener
     * relies on.
     */
    init {
        setupInputType(attrs)
        setupHint(attrs)
        setupViews()
    }

    /**
     * Moves focus to the inner edit text, puts the cursor after the last character, and asks the
     * keyboard to show implicitly.
     */
    private fun setFocused() {
        binding.ypayInputText.requestFocus()
        binding.ypayInputText.setSelection(binding.ypayInputText.text.length)
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.ypayInputText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun update(state: EditTextState) {
        // Text is replaced only when it differs. Setting equal text would still fire the text
        // watcher and fieldHandler, and it would move the cursor.
        if (state.text != binding.ypayInputText.text.toString()) {
            binding.ypayInputText.setText(state.text)
        }
        this@ContactEditText.state = state
        handleTextChanges(state.text, state.errorState)
    }

    private fun handleTextChanges(text: String, errorState: ErrorState) {
        // Collapsed mode needs both empty text and no focus. Focusing an empty field, or keeping
        // text without focus, uses the not-empty constraints.
        val emptyMode = text.isEmpty() && !hasFocus
        val endState = when {
            emptyMode -> emptyStateConstraintSet
            else -> notEmptyStateConstraintSet
        }
        endState.applyTo(binding.root)
        // The hint is shown at the M size when collapsed and at the smaller S size otherwise.
        binding.ypayInputHint.setTextAppearance(
            if (emptyMode) {
                BaseR.style.YPayTextAppearance_Text_M_Secondary
            } else {
                BaseR.style.YPayTextAppearance_Text_S_Secondary
            }
        )

        // An error always shows the error background, whatever the focus. Valid chooses the focus
        // or normal background.
        when (errorState) {
            is ErrorState.Error -> {
                binding.ypayEditTextBackground.background =
                    getCompatDrawable(BaseR.drawable.ypay_bg_edit_text_error)
                binding.ypayInputError.show()
                binding.ypayErrorIndicatorImage.show()
                binding.ypayInputError.text = errorState.description

            }
            is ErrorState.Valid -> {
                binding.ypayEditTextBackground.background = when {
                    hasFocus -> getCompatDrawable(BaseR.drawable.ypay_bg_edit_text_focus)
                    else -> getCompatDrawable(BaseR.drawable.ypay_bg_edit_text)
                }
                binding.ypayInputError.hide()
                binding.ypayErrorIndicatorImage.hide()
                binding.ypayInputError.text = ""
            }
        }

        // Starts a 150 ms AutoTransition on contentRoot, which animates layout changes made under
        // it before the next frame.
        TransitionManager.beginDelayedTransition(
            binding.contentRoot, AutoTransition().apply {
                duration = LAYOUT_UPDATE_ANIMATION_DURATION
            }
        )

    }

    private fun setupViews() {
        // Tapping anywhere on the root focuses the inner field.
        binding.root.setOnClickListener { setFocused() }
        // Saves the new focus before calling update, because handleTextChanges reads hasFocus.
        binding.ypayInputText.setOnFocusChangeListener { _, hasFocus ->
            this@ContactEditText.hasFocus = hasFocus
            update(state)
        }
        binding.ypayInputText.clearAnimation()
        // IME_ACTION_NEXT makes the keyboard's action key move to the next field.
        binding.ypayInputText.imeOptions = EditorInfo.IME_ACTION_NEXT
        binding.ypayInputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                fieldHandler?.invoke(s.toString())
            }
        })
    }

    private fun setupInputType(attrs: AttributeSet?) {
        when (extractInputType(attrs)) {
            EditTextInputType.TEXT -> binding.ypayInputText.inputType = InputType.TYPE_CLASS_TEXT
            EditTextInputType.PHONE -> {
                binding.ypayInputText.inputType = InputType.TYPE_CLASS_PHONE
                // The phone mask watcher is installed only for PHONE, so phone input is formatted
                // as it is typed.
                MaskFormatWatcher(defaultPhoneMask())
                    .installOn(binding.ypayInputText)
            }
            EditTextInputType.EMAIL -> binding.ypayInputText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
    }

    private fun setupHint(attrs: AttributeSet?) {
        val ar = context.obtainStyledAttributes(attrs, BaseR.styleable.ContactEditText, 0, 0)
        try {
            // A missing hint attribute leaves an empty hint.
            val hint = ar.getString(BaseR.styleable.ContactEditText_hint) ?: ""
            binding.ypayInputHint.text = hint
        } finally {
            ar.recycle()
        }
    }

    private fun extractInputType(attrs: AttributeSet?): EditTextInputType {
        val ar = context.obtainStyledAttributes(attrs, BaseR.styleable.ContactEditText, 0, 0)
        try {
            val typeNumber = ar.getInt(BaseR.styleable.ContactEditText_inputType, 0)
            // The attribute is read as an index into TEXT, PHONE and EMAIL. For example 1 gives
            // PHONE, while a missing attribute reads as 0 and gives TEXT. An out-of-range value
            // such as 5 also falls back to TEXT.
            return EditTextInputType.values().getOrNull(typeNumber) ?: EditTextInputType.TEXT
        } finally {
            ar.recycle()
        }
    }

}
