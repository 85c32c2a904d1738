/*
 * Runs the add-card screen: it forwards card number, expiry date and CVV typing, focus changes and
 * button taps to AddCardViewModel. It redraws the card input view, error label, continue button
 * and 3-D Secure web view from the states and one-off side effects the view model emits. render
 * picks, per step, between field and button updates and binding-status handling. Side effects
 * animate the card number field's width, move focus, and show or hide the challenge web view.
 * onViewCreated attaches every listener in initViews before it starts observing the view model.
 */
package com.yandex.pay.presentation.addcard

import android.animation.ValueAnimator
import android.content.Context
import android.net.http.SslError
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.core.animation.doOnEnd
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.yandex.pay.R
import com.yandex.pay.core.viewmodel.ViewModelSavedStateFactory
import com.yandex.pay.di.activity.ComponentFinder
import com.yandex.pay.core.common.Keyboard
import com.yandex.pay.core.di.scopedComponent
import com.yandex.pay.core.mvi.observe
import com.yandex.pay.core.utils.hide
import com.yandex.pay.core.utils.isStageFlavor
import com.yandex.pay.core.utils.setVisible
import com.yandex.pay.core.utils.show
import com.yandex.pay.databinding.YpayFragmentAddcardBinding
import com.yandex.pay.di.cardbinding.CardBindingComponent
import com.yandex.pay.models.domain.CardBindingState
import com.yandex.pay.models.presentation.cardbinding.AddCardSideEffect
import com.yandex.pay.models.presentation.cardbinding.AddCardStep
import com.yandex.pay.models.presentation.cardbinding.AddCardUiState
import com.yandex.pay.models.presentation.cardbinding.CardDetailsFocus
import com.yandex.pay.models.presentation.cardbinding.CardInputDetails
import com.yandex.pay.models.presentation.cardbinding.CardNumberField
import com.yandex.pay.models.presentation.cardbinding.MainButtonState
import com.yandex.pay.models.presentation.cardbinding.ValidationStatus
import com.yandex.pay.presentation.boilerplates.viewBinding
import com.yandex.pay.presentation.extensions.findRootBottomSheetBehavior
import com.yandex.pay.presentation.views.MainButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Inflates ypay_fragment_addcard through the Fragment constructor, so onViewCreated only binds the
 * existing views and never inflates them itself.
 */
internal class AddCardFragment : Fragment(R.layout.ypay_fragment_addcard) {

    companion object {
        fun newInstance(): Fragment = AddCardFragment()
    }

    /**
     * Resolved lazily from the activity's component on first access, which happens when the view
     * model factory first needs addCardViewModelFactory.
     */
    private val component: CardBindingComponent by scopedComponent {
        ComponentFinder.findActivityComponent(this).cardBindingComponentFactory().create()
    }

    /**
     * Builds the view model through ViewModelSavedStateFactory with the fragment arguments, and
     * hands whatever that factory supplies to the component's addCardViewModelFactory.
     */
    private val viewModel: AddCardViewModel by viewModels<AddCardViewModel> {
        ViewModelSavedStateFactory(this, arguments) { component.addCardViewModelFactory.create(it) }
    }

    private val binding: YpayFragmentAddcardBinding by viewBinding(YpayFragmentAddcardBinding::bind)

    /**
     * Stays -1 until show3ds finds a bottom sheet behavior; -1 equals
     * ViewGroup.LayoutParams.MATCH_PARENT, so a web view sized before any behavior is found gets
     * MATCH_PARENT.
     */
    private var currentBottomSheetHeight: Int = -1

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registered with the fragment as lifecycle owner, so the callback is active only while
        // the fragment is at least started. Each press goes to the view model instead of the
        // default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        // Collection is tied to viewLifecycleOwner, so render and sideEffect only run while the
        // view exists.
        viewModel.observe(
            owner = viewLifecycleOwner,
            render = ::render,
            sideEffect = ::sideEffect,
        )
    }

    /**
     * The lock is applied first for every step. Only the CardNumber step re-expands the number
     * field on each render; collapsing to details happens only through the AnimateCardDetails side
     * effect. During CardBinding the button follows renderCardBinding instead of updateButton.
     */
    private fun render(state: AddCardUiState) {
        renderFieldsLock(state.step)

        when (state.step) {
            is AddCardStep.CardNumber -> {
                updateCardNumberInput(state.details)
                updateButton(state)

                switchToCardNumber()
            }
            is AddCardStep.CardDetails -> {
                updateCardNumberInput(state.details)
                updateButton(state)
            }
            is AddCardStep.CardBinding -> {
                updateCardNumberInput(state.details)
                renderCardBinding(state.step.state)
            }
        }
    }

    /**
     * Side effects are one-off UI actions that the state alone does not replay, such as
     * animations, focus moves and loading or hiding the 3-D Secure page.
     */
    private fun sideEffect(sideEffect: AddCardSideEffect) {
        when (sideEffect) {
            is AddCardSideEffect.AnimateCardDetails -> {
                switchToCardDetails(sideEffect.cardDetailsFocus)
            }
            is AddCardSideEffect.AnimateCardNumber -> {
                switchToCardNumber()
            }
            is AddCardSideEffect.GainFocusCvv -> {
                gainFocusCvv()
            }
            is AddCardSideEffect.GainFocusExpirationDate -> {
                gainFocusExpirationDate()
            }
            is AddCardSideEffect.Show3ds -> {
                show3ds(sideEffect)
            }
            is AddCardSideEffect.Hide3ds -> {
                hide3ds()
            }
        }
    }

    /**
     * Fields are locked only while binding is Initial or in a 3-D Secure challenge. Authorized,
     * Success and Error leave them editable again.
     */
    private fun renderFieldsLock(step: AddCardStep) {
        binding.ypayCardInputView.setLocked(
            isLocked = (step is AddCardStep.CardBinding) && (
                step.state is CardBindingState.Initial ||
                    step.state is CardBindingState.ThreeDSChallenge
                )
        )
    }

    /**
     * Only Initial and Error touch the views: Initial hides the keyboard, drops focus and shows a
     * spinner, and Error shows ypay_payment_error on the button. The other states keep whatever
     * the button already shows.
     */
    private fun renderCardBinding(state: CardBindingState) {
        when (state) {
            is CardBindingState.Initial -> {
                Keyboard.hide(binding.root)
                binding.ypayCardInputView.clearFocus()
                binding.continueButton.state = MainButton.State.Loading
            }
            is CardBindingState.ThreeDSChallenge -> {
                // do nothing
            }
            is CardBindingState.Authorized -> {
                // do nothing
            }
            is CardBindingState.Success -> {
                // do nothing
            }
            is CardBindingState.Error -> {
                binding.continueButton.state =
                    MainButton.State.Error(getString(R.string.ypay_payment_error))
            }
        }
    }

    /**
     * Every call also refreshes the cursor, error highlights, error label and card-type icon,
     * whatever the text state is.
     */
    private fun updateCardNumberInput(details: CardInputDetails) {
        val cardInput = binding.ypayCardInputView.cardNumberInput

        when (details.cardNumberField.textState) {
            // REGULAR shows the full number field at full width and hides expiry and CVV, so the
            // user is back to entering the number.
            CardNumberField.TextState.REGULAR -> {
                switchToCardNumber()
                setDetailsVisibility(false)
                cardInput.binding.ypayPanInputText.show()
                cardInput.binding.ypayPanInputTextMasked.hide()
            }
            // MASKED shows the detail fields and a short masked number in place of the full one.
            CardNumberField.TextState.MASKED -> {
                setDetailsVisibility(true)
                cardInput.binding.ypayPanInputText.hide()
                cardInput.binding.ypayPanInputTextMasked.show()

                // Keeps the last four characters after two bullets, for example "4111111111111111"
                // becomes "•• 1111". A value shorter than four characters is kept whole.
                val maskedValue = "\u2022\u2022 %s".format(details.cardNumberField.cardNumber.value.takeLast(4))
                cardInput.textFieldValueMasked = maskedValue
            }
            else -> {
                // do nothing
            }
        }

        cardInput.moveCursor()
        highlightValidationErrors(details)
        showValidationErrorLabel(details)
        cardInput.updateCardTypeView(details.networkImageRes)
    }

    /**
     * When its status is hidden, the card number clears its error. The expiry and CVV fields
     * instead keep their current error state. A status that is neither Error nor Success leaves a
     * field unchanged.
     */
    private fun highlightValidationErrors(details: CardInputDetails) {
        with(binding.ypayCardInputView) {
            with(cardNumberInput) {
                when {
                    !details.cardNumberField.showValidationStatus -> {
                        hideError()
                    }
                    details.cardNumberField.validationStatus is ValidationStatus.Error -> {
                        showError()
                    }
                    details.cardNumberField.validationStatus is ValidationStatus.Success -> {
                        hideError()
                    }
                }
            }

            with(cardExpirationDateInput) {
                when {
                    !details.expiryDateField.needShowValidationStatus -> {
                        // do nothing
                    }
                    details.expiryDateField.validationStatus is ValidationStatus.Error -> {
                        showError()
                    }
                    details.expiryDateField.validationStatus is ValidationStatus.Success -> {
                        hideError()
                    }
                }
            }

            with(cardCvvInput) {
                when {
                    !details.cvvField.needShowValidationStatus -> {
                        // do nothing
                    }
                    details.cvvField.validationStatus is ValidationStatus.Error -> {
                        showError()
                    }
                    details.cvvField.validationStatus is ValidationStatus.Success -> {
                        hideError()
                    }
                }
            }
        }
    }

    /**
     * Shows at most one message, checked in the order card number, expiry date, CVV. For example,
     * if both the expiry date and the CVV are invalid and shown, only the expiry message appears.
     */
    private fun showValidationErrorLabel(details: CardInputDetails) {
        val label = binding.ypayCardInputErrorLabel

        when {
            details.cardNumberField.showValidationStatus && details.cardNumberField.validationStatus is ValidationStatus.Error -> {
                label.text = label.context
                    .getString((details.cardNumberField.validationStatus as ValidationStatus.Error).errorMsgRes)
                label.show()
            }
            details.expiryDateField.needShowValidationStatus && details.expiryDateField.validationStatus is ValidationStatus.Error -> {
                label.text = label.context
                    .getString((details.expiryDateField.validationStatus as ValidationStatus.Error).errorMsgRes)
                label.show()
            }
            details.cvvField.needShowValidationStatus && details.cvvField.validationStatus is ValidationStatus.Error -> {
                label.text = label.context
                    .getString((details.cvvField.validationStatus as ValidationStatus.Error).errorMsgRes)
                label.show()
            }
            else -> {
                // INVISIBLE rather than hidden keeps the label's space in the layout, so the
                // fields do not shift when an error appears.
                label.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Called for the CardNumber and CardDetails steps. Each Normal state carries its own click
     * action.
     */
    private fun updateButton(state: AddCardUiState) {
        with(binding.continueButton) {
            this.state =
                when (state.mainButtonState) {
                    MainButtonState.DISABLED -> {
                        MainButton.State.Disabled
                    }
                    MainButtonState.PROCEED_TO_DETAILS -> {
                        MainButton.State.Normal(R.string.ypay_continue) {
                            viewModel.onProceedToDetails()
                        }
                    }
                    MainButtonState.ACCEPT_CARD -> {
                        MainButton.State.Normal(R.string.ypay_confirm) {
                            // Sets Loading immediately on click, without waiting for the next
                            // state from the view model.
                            viewModel.acceptCardAction()
                            binding.continueButton.state = MainButton.State.Loading
                        }
                    }
                }
        }
    }

    private fun initViews() {
        with(binding) {
            with(ypayCardInputView) {
                with(cardNumberInput.binding) {
                    // The watcher reformats the number in place. Focusing the masked number is
                    // reported so the view model can decide whether to return to number entry.
                    ypayPanInputText.addTextChangedListener(CardNumberTextWatcher())
                    ypayPanInputTextMasked.setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) viewModel.onCardNumberFocus()
                    }
                }

                with(cardExpirationDateInput) {
                    // Input filters are set before the watcher is attached, so the watcher only
                    // sees text those filters accepted.
                    setInputFilters()
                    binding.ypayExpirationDateInputText.addTextChangedListener(ExpirationDateTextWatcher())
                    binding.ypayExpirationDateInputText.setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) viewModel.onExpirationDateFocus()
                    }
                }

                with(cardCvvInput) {
                    // The CVV length filter is set once here. The watcher passes the raw text to
                    // the view model unchanged.
                    updateLengthFilter()
                    binding.ypayCvnInputText.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(editable: Editable?) {
                            viewModel.onCvvChanged(editable.toString())
                        }

                        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                            // do nothing
                        }

                        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                            // do nothing
                        }
                    }
                    )

                    binding.ypayCvnInputText.setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) viewModel.onCvvFocus()
                    }
                }
            }
        }

        // The web view is tied to the bottom sheet only when this fragment sits inside one.
        findRootBottomSheetBehavior()?.let {
            binding.ypayWebview.bindToBottomSheetBehavior(it)
        }

        binding.ypayBackButton.setOnClickListener {
            viewModel.onBackPressed()
        }

        setupWebView()
    }

    /**
     * Enables JavaScript for the challenge page, blocks file and content URI access, and bypasses
     * the HTTP cache.
     */
    private fun setupWebView() = with(binding.ypayWebview) {
        settings.run {
            javaScriptEnabled = true
            allowFileAccess = false
            allowContentAccess = false
            cacheMode = WebSettings.LOAD_NO_CACHE
        }

        this.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // On a certificate error the load is cancelled, except in the stage flavor, where
                // it proceeds.
                if (!isStageFlavor()) {
                    handler?.cancel()
                } else {
                    handler?.proceed()
                }
            }

            @Suppress("LABEL_NAME_CLASH")
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // Pins the web view's current measured height into its layout params once a page
                // loads. A height of 0 (not yet laid out) keeps the existing value. For example, a
                // measured 840 px becomes a fixed height of 840.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    val layoutParams = binding.ypayWebview.layoutParams
                    layoutParams.height = binding.ypayWebview.height.takeIf { it > 0 } ?: layoutParams.height
                    binding.ypayWebview.layoutParams = layoutParams
                }
            }
        }
    }

    private fun switchToCardNumber() {
        switchToDetailEntry(detailsVisible = false) {
            expandCardNumber()
        }
    }

    private fun switchToCardDetails(focus: CardDetailsFocus) {
        switchToDetailEntry(detailsVisible = true) {
            collapseCardNumber(focus)
        }
    }

    /**
     * Visibility is changed before the width animation starts, so the detail fields are already in
     * the layout while the number field resizes.
     */
    private fun switchToDetailEntry(detailsVisible: Boolean, cardNumberSetup: () -> Unit) {
        setDetailsVisibility(detailsVisible)
        cardNumberSetup()
    }

    private fun setDetailsVisibility(visible: Boolean) {
        val cardInput = binding.ypayCardInputView
        cardInput.cardExpirationDateInput.setVisible(visible)
        cardInput.cardNumberToExpirationDateSpace.setVisible(visible)
        cardInput.cardCvvInput.setVisible(visible)
        cardInput.cardExpirationDateToCvnSpace.setVisible(visible)
    }

    /**
     * Animates the width from its measured size to the parent's measured width, for example 200 to
     * 900 px. It then switches to MATCH_PARENT so the field follows later parent resizes.
     */
    private fun expandCardNumber() {
        val cardInput = binding.ypayCardInputView.cardNumberInput
        val setWidth = { width: Int -> cardInput.updateLayoutParams { this.width = width } }
        val animator = ValueAnimator.ofInt(
            cardInput.measuredWidth,
            (cardInput.parent as View).measuredWidth
        ).also {
            it.duration = resources.getInteger(android.R.integer.config_longAnimTime).toLong()
            it.interpolator = DecelerateInterpolator()
            it.addUpdateListener { animation ->
                setWidth(animation.animatedValue as Int)
            }
        }
        animator.start()
        animator.doOnEnd {
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Shrinks the field from its measured width to ypay_card_number_input_collapsed_width. Focus
     * moves only after the animation ends, so the target field is settled when it takes the
     * keyboard.
     */
    private fun collapseCardNumber(focus: CardDetailsFocus) {
        val cardInput = binding.ypayCardInputView.cardNumberInput
        val animator = ValueAnimator.ofInt(
            cardInput.measuredWidth,
            resources.getDimension(R.dimen.ypay_card_number_input_collapsed_width).toInt()
        ).also {
            it.duration = resources.getInteger(android.R.integer.config_longAnimTime).toLong()
            it.interpolator = DecelerateInterpolator()
            it.addUpdateListener { animation ->
                cardInput.updateLayoutParams {
                    width = animation.animatedValue as Int
                }
            }
        }
        // The end listener is attached before start.
        animator.doOnEnd {
            when (focus) {
                CardDetailsFocus.CVV -> {
                    binding.ypayCardInputView.cardCvvInput.gainFocus()
                }
                CardDetailsFocus.EXPIRY_DATE -> {
                    binding.ypayCardInputView.cardExpirationDateInput.gainFocus()
                }
            }
        }
        animator.start()
    }

    private fun gainFocusExpirationDate() {
        // Launching on Dispatchers.Main posts the focus change to a later main-thread pass rather
        // than running it inside sideEffect. It is skipped if the view lifecycle ends first.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            binding.ypayCardInputView.cardExpirationDateInput.gainFocus()
        }
    }

    private fun gainFocusCvv() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            binding.ypayCardInputView.cardCvvInput.gainFocus()
        }
    }

    /**
     * The URL loads right away, but the height is set just before the next draw. At that point the
     * bottom sheet's maxHeight is read; if no behavior is found, the previous height is reused.
     */
    private fun show3ds(sideEffect: AddCardSideEffect.Show3ds) {
        with(binding) {
            OneShotPreDrawListener.add(root) {
                currentBottomSheetHeight = findRootBottomSheetBehavior()?.maxHeight ?: currentBottomSheetHeight

                ypayWebview.layoutParams.height = currentBottomSheetHeight
            }

            binding.ypayWebview.loadUrl(sideEffect.challengeUrl)
        }
    }

    /**
     * Collapses the web view to height 0 on the next pre-draw and requests a layout so the new
     * height takes effect.
     */
    private fun hide3ds() {
        with(binding) {
            OneShotPreDrawListener.add(root) {
                ypayWebview.layoutParams.height = 0
                ypayWebview.requestLayout()
            }
        }
    }

    /**
     * Keeps the number field equal to the view model's formatted text and rejects input the
     * formatter refuses.
     */
    inner class CardNumberTextWatcher : TextWatcher {
        /**
         * Last accepted formatted text. Starts empty and is restored whenever the formatter
         * returns null.
         */
        private var prevText = ""

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // do nothing
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // do nothing
        }

        override fun afterTextChanged(editable: Editable) {
            val newText = viewModel.formatCardNumberContent(editable.toString())
            // A null result undoes the edit by putting prevText back, and reports prevText to the
            // view model.
            if (newText == null) {
                editable.filters = emptyArray()
                // replace fires afterTextChanged again. The nested call ends without another
                // replace as long as the formatter returns prevText for it.
                editable.replace(0, editable.length, prevText)
                viewModel.onCardNumberChanged(prevText)
            } else if (newText != prevText) {
                prevText = newText
                // Filters are cleared first because Editable.replace runs them, and they could cut
                // or reject the formatted text.
                editable.filters = emptyArray()
                editable.replace(0, editable.length, prevText)
                viewModel.onCardNumberChanged(prevText)
            }
        }
    }

    /**
     * Lets the view model format the expiry date in place, telling it whether the edit added or
     * removed characters.
     */
    inner class ExpirationDateTextWatcher : TextWatcher {
        private var mChangeWasAddition = false

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // do nothing
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Typing one character gives before 0 and count 1, so true. Deleting one gives before
            // 1 and count 0, so false. Pasting over the same length gives false.
            mChangeWasAddition = count > before
        }

        override fun afterTextChanged(editable: Editable) {
            // The formatter edits the editable first, so the text reported next is the formatted
            // value.
            viewModel.formatExpireDate(editable, mChangeWasAddition)
            viewModel.onExpirationDateChanged(editable.toString())
        }
    }
}
