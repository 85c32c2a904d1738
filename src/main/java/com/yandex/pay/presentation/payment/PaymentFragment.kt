/*
 * Renders the payment bottom sheet from the view model's state and sends clicks and back presses
 * back to the view model. render passes each part of PaymentUiState to its own update method. The
 * web view part can show a challenge page in the layout's web view, hide it, or load a page in a
 * separate off-screen WebView kept in hiddenWebView. Showing and hiding wait for the next pre-draw
 * so the sheet can slide between screen height and its measured content height. When the view is
 * destroyed, both web views are destroyed and all WebView cookies are removed.
 */
package com.yandex.pay.presentation.payment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.annotation.VisibleForTesting
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.yandex.pay.R
import com.yandex.pay.core.di.scopedComponent
import com.yandex.pay.core.mvi.observe
import com.yandex.pay.core.utils.getCurrentLocale
import com.yandex.pay.core.utils.hide
import com.yandex.pay.core.utils.isDebugBuild
import com.yandex.pay.core.utils.isLandscape
import com.yandex.pay.core.utils.isPortrait
import com.yandex.pay.core.utils.show
import com.yandex.pay.databinding.YpayFragmentPaymentBinding
import com.yandex.pay.di.activity.ComponentFinder
import com.yandex.pay.di.payment.PaymentComponent
import com.yandex.pay.extensions.getScreenHeight
import com.yandex.pay.extensions.setLocked
import com.yandex.pay.extensions.slide
import com.yandex.pay.models.presentation.payment.CardsState
import com.yandex.pay.models.presentation.payment.CheckoutButtonState
import com.yandex.pay.models.presentation.payment.PaymentSideEffect
import com.yandex.pay.models.presentation.payment.PaymentUiState
import com.yandex.pay.models.presentation.payment.PlusPointsState
import com.yandex.pay.models.presentation.payment.WebViewState
import com.yandex.pay.presentation.boilerplates.injectedViewModel
import com.yandex.pay.presentation.boilerplates.viewBinding
import com.yandex.pay.presentation.extensions.findRootBottomSheetBehavior
import com.yandex.pay.presentation.views.AvatarView
import com.yandex.pay.presentation.views.CardItemView
import com.yandex.pay.presentation.views.CheckoutButton
import com.yandex.pay.presentation.views.YandexPlusPointItemView
import java.util.Currency
import kotlinx.coroutines.launch

internal class PaymentFragment : Fragment(R.layout.ypay_fragment_payment) {

    private val binding by viewBinding(YpayFragmentPaymentBinding::bind)

    /**
     * Built by componentLoader from the activity's component, so the activity component must be
     * findable the first time this is read.
     */
    private val component: PaymentComponent by scopedComponent {
        componentLoader(this)
    }

    /**
     * The factory comes from component, so the first access to viewModel also resolves component.
     */
    private val viewModel: PaymentViewModel by injectedViewModel { component.paymentViewModelFactory.create() }

    /**
     * Off-screen web view from loadHiddenIframe. It is never added to the layout, so this fragment
     * owns it and must destroy it, both when it is replaced and in clearWebView.
     */
    private var hiddenWebView: WebView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment is the lifecycle owner, so the callback is active only while the fragment
        // is at least started and is removed when it is destroyed. While active, back presses go
        // to the view model instead of the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
        ) {
            viewModel.onBackPressed()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before observe so listeners and web view settings are in place before render can
        // call loadUrl.
        initViews()
        setupLandscapeMode()
        // Tied to viewLifecycleOwner, so render and sideEffect stop when the view is destroyed.
        viewModel.observe(
            viewLifecycleOwner,
            render = ::render,
            sideEffect = ::sideEffect,
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearWebView()
    }

    private fun clearWebView() {
        binding.ypayWebview.destroy()
        hiddenWebView?.destroy()
        hiddenWebView = null
        // removeAllCookies with a null callback clears every cookie in the app's WebView store,
        // including the one loadHiddenIframe set. flush then writes the cleared store to storage.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    private fun setupLandscapeMode() {
        // The sheet height is capped at the smaller of screen height and the landscape dimension.
        // For example, a 500 px screen with a 600 px dimension gives 500, and a 900 px screen
        // gives 600.
        if (resources.isLandscape()) {
            binding.root.layoutParams.height = minOf(
                this@PaymentFragment.getScreenHeight(),
                requireContext()
                    .resources.getDimension(R.dimen.ypay_bottom_sheet_max_landscape_height)
                    .toInt(),
            )
            binding.root.requestLayout()
        }
    }

    @VisibleForTesting
    internal fun render(uiState: PaymentUiState) {
        // The checkout state drives both the button and the lock on lockableItems, so the two
        // always reflect the same state.
        updateCardItem(uiState.cardsState)
        updateAvatar(uiState)
        updateCheckoutButton(uiState.checkoutButtonState)
        updateLockedStateByCheckout(uiState.checkoutButtonState)
        updatePlusPointsItem(uiState.plusPointsState)
        updateWebView(uiState.webViewState)
    }

    private fun updateLockedStateByCheckout(checkoutButtonState: CheckoutButtonState) {
        // The items stay unlocked only for Normal, Loading and Error. CheckingOut, CheckedOut and
        // any other state lock them.
        binding.lockableItems.setLocked(
            isLocked = !(
                checkoutButtonState is CheckoutButtonState.Normal ||
                    checkoutButtonState is CheckoutButtonState.Loading ||
                    checkoutButtonState is CheckoutButtonState.Error
                ),
        )
    }

    private fun updateCardItem(state: CardsState) {
        // Each render replaces the click listener to match the state. Loading changes only the
        // row's look and leaves any earlier listener in place.
        when (state) {
            is CardsState.Cards -> {
                binding.ypayCardItem.update(
                    CardItemView.State.Card(
                        accessoryType = CardItemView.AccessoryType.Disclosure,
                        title = getString(
                            R.string.ypay_card_network_format,
                            CardDetailsFormatter.getCardNetworkName(requireContext(), state.userCard.cardNetwork),
                        ),
                        subtitle = CardDetailsFormatter.getCardNumberTitle(
                            requireContext(),
                            CardDetailsFormatter.OutputSource.CARD_LIST_ITEM,
                            state.userCard,
                        ),
                        bankLogo = state.userCard.bankLogo,
                    ),
                )
                binding.ypayCardItem.setOnClickListener { onCardClick() }
            }

            is CardsState.NoCards -> {
                binding.ypayCardItem.update(CardItemView.State.AddNewCard)
                binding.ypayCardItem.setOnClickListener { onAddCardClick() }
            }

            is CardsState.Loading -> binding.ypayCardItem.update(CardItemView.State.Loading)
        }
    }

    private fun updateAvatar(state: PaymentUiState) {
        // Falls back to the placeholder drawable, themed with the current context theme, when the
        // state has no avatar.
        val avatar = state.userAvatar
            ?: ResourcesCompat.getDrawable(
                resources,
                R.drawable.ypay_ic_avatar_placeholder,
                requireContext().theme,
            )
        binding.ypayAvatar.update(
            AvatarView.State(
                name = state.userName,
                image = avatar,
            ),
        )
    }

    private fun updateCheckoutButton(state: CheckoutButtonState) {
        // currencyCode is turned into a string for Currency.getInstance, which throws
        // IllegalArgumentException for a code that is not a known ISO 4217 currency.
        val itemState = when (state) {
            is CheckoutButtonState.Normal -> CheckoutButton.State.Normal(
                orderSum = PriceFormatter.format(
                    currency = Currency.getInstance(state.currencyCode.toString()),
                    locale = requireContext().getCurrentLocale(),
                    value = state.orderSum,
                ),
                isEnabled = state.isEnabled,
            )

            is CheckoutButtonState.CheckingOut -> CheckoutButton.State.CheckingOut
            is CheckoutButtonState.CheckedOut -> CheckoutButton.State.CheckedOut
            is CheckoutButtonState.Loading -> CheckoutButton.State.Loading
            is CheckoutButtonState.Error -> CheckoutButton.State.Error(msgRes = state.msgRes)
        }
        binding.ypayCheckoutButton.update(itemState)
    }

    private fun updatePlusPointsItem(state: PlusPointsState) {
        // NoPoints hides the row. The other two states show it again before updating it, so the
        // row comes back after an earlier hide.
        when (state) {
            is PlusPointsState.NoPoints -> binding.ypayPlusPointsView.hide()

            is PlusPointsState.PlusPoints -> {
                binding.ypayPlusPointsView.show()
                binding.ypayPlusPointsView.update(
                    YandexPlusPointItemView.State.Points(state.points),
                )
            }

            is PlusPointsState.PlusPointLimitReached -> {
                binding.ypayPlusPointsView.show()
                binding.ypayPlusPointsView.update(
                    YandexPlusPointItemView.State.LimitReached,
                )
            }
        }
    }

    private fun updateWebView(state: WebViewState) {
        when (state) {
            is WebViewState.Show -> reduceShow(state)
            is WebViewState.LoadHiddenIframe -> reduceLoadHiddenIframe(state)
            is WebViewState.Hide -> reduceHide()
        }
    }

    private fun reduceShow(op: WebViewState.Show) {
        with(binding) {
            // Skips when the web view is already visible, so a Show state that is rendered again
            // does not reload the challenge page.
            if (ypayWebview.isVisible) return
            // Visibility and the slide to screen height wait for the next frame, while the page
            // load starts at once.
            root.doOnPreDraw { onPreDrawShow(it, binding, this@PaymentFragment) }
            ypayWebview.loadUrl(op.challengeUrl, op.headers)
        }
    }

    private fun reduceLoadHiddenIframe(op: WebViewState.LoadHiddenIframe) {
        // Runs in the view's lifecycle scope, so it is cancelled with the view. The previous
        // hidden web view is destroyed before the new one replaces it, so at most one is kept.
        viewLifecycleOwner.lifecycleScope.launch {
            hiddenWebView?.destroy()
            hiddenWebView = loadHiddenIframe(this@PaymentFragment, op)
        }
    }

    private fun reduceHide() {
        with(binding) {
            // Skips when the web view is already hidden, so a repeated Hide state does not slide
            // the sheet again.
            if (!ypayWebview.isVisible) return
            root.doOnPreDraw { onPreDrawHide(it, binding, this@PaymentFragment) }
        }
    }

    private fun initViews() {
        with(binding) {
            ypayAvatar.setOnClickListener { viewModel.selectUser() }
            ypayCheckoutButton.onClick { viewModel.onCheckoutClick() }
            // LinkMovementMethod is needed for the ClickableSpan in this text to receive taps.
            ypayLicenseAgreementText.text = getLicenseAgreementText()
            ypayLicenseAgreementText.movementMethod = LinkMovementMethod.getInstance()
            ypayPlusPointsView.setOnClickListener { viewModel.onPlusPointsButtonClick() }
            // The web view is bound only when a root bottom sheet behavior is found. Otherwise it
            // stays unbound.
            findRootBottomSheetBehavior()?.let { ypayWebview.bindToBottomSheetBehavior(it) }
            setupWebView()
        }
    }

    private fun setupWebView() {
        // JavaScript is on, file and content URLs are blocked, and caching is off, so each load
        // goes to the network.
        binding.ypayWebview.settings.apply {
            javaScriptEnabled = true
            allowFileAccess = false
            allowContentAccess = false
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        // An empty WebViewClient keeps navigations inside this web view instead of handing links
        // to another app.
        binding.ypayWebview.webViewClient = object : WebViewClient() {}
        // This setting is static, so it applies to every WebView in the process, including the
        // hidden one.
        WebView.setWebContentsDebuggingEnabled(isDebugBuild())
    }

    fun slideToDefaultHeight() {
        // In portrait the root is measured at its current width exactly with an unspecified
        // height, which gives the natural content height. Landscape uses the same cap as
        // setupLandscapeMode.
        val targetHeight = if (resources.isPortrait()) {
            binding.root.measure(
                View.MeasureSpec.makeMeasureSpec(
                    binding.root.width,
                    View.MeasureSpec.EXACTLY,
                ),
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED,
                ),
            )
            binding.root.measuredHeight
        } else {
            minOf(
                this.getScreenHeight(),
                requireContext().resources
                    .getDimension(R.dimen.ypay_bottom_sheet_max_landscape_height)
                    .toInt(),
            )
        }
        // Animates from the height on screen, which after onPreDrawShow is the full screen height.
        binding.root.slide(
            currentHeight = binding.root.height,
            newHeight = targetHeight,
        )
    }

    private fun getLicenseAgreementText(): CharSequence {
        // getText returns a SpannedString only when the resource has markup. A plain string
        // resource would make this cast throw.
        val spanned = getText(R.string.ypay_license_agreement_text) as SpannedString
        val spannable = SpannableString(spanned)

        // Underline is turned off here. The link color comes from the separate ForegroundColorSpan
        // below.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) = openLicenseAgreement()

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        // Finds the first Annotation whose value equals the constant. Its start and end in the
        // original text become the link range in the copy.
        val annotation = spanned
            .getSpans(0, spanned.length, Annotation::class.java)
            ?.find { it.value == LICENSE_AGREEMENT_LINK_ANNOTATION }

        // Without a matching annotation, the text is returned without a link or color.
        if (annotation != null) {
            spannable.setSpan(
                clickableSpan,
                spanned.getSpanStart(annotation),
                spanned.getSpanEnd(annotation),
                SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            // Spans the same range as the clickable span so the tappable part is colored.
            spannable.setSpan(
                ForegroundColorSpan(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.ypay_license_agreement_link,
                        requireContext().theme,
                    ),
                ),
                spanned.getSpanStart(annotation),
                spanned.getSpanEnd(annotation),
                0,
            )
        }

        return spannable
    }

    private fun openLicenseAgreement() {
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.ypay_license_agreement_url))),
        )
    }

    private fun onCardClick() {
        viewModel.onCardClick()
    }

    private fun onAddCardClick() {
        viewModel.onAddCardClick()
    }

    @VisibleForTesting
    internal fun sideEffect(sideEffect: PaymentSideEffect) {
    }

    companion object {
        /**
         * Must equal the annotation value used in the license agreement string resource.
         */
        private const val LICENSE_AGREEMENT_LINK_ANNOTATION = "license_agreement_link"

        fun newInstance(): Fragment =
            PaymentFragment()
    }
}

/**
 * Asks the activity-level component for a new payment component through its factory.
 */
private fun componentLoader(fragment: Fragment): PaymentComponent =
    ComponentFinder.findActivityComponent(fragment).paymentComponentFactory().create()

/**
 * Shows the 3-D Secure web view and stretches the sheet to the screen height
 */
private fun onPreDrawShow(view: View, binding: YpayFragmentPaymentBinding, fragment: PaymentFragment) {
    binding.ypayWebview.show()
    view.slide(currentHeight = view.height, newHeight = fragment.getScreenHeight())
}

/**
 * Hides the 3-D Secure web view and brings the sheet back to its content height
 */
private fun onPreDrawHide(view: View, binding: YpayFragmentPaymentBinding, fragment: PaymentFragment) {
    binding.ypayWebview.hide()
    fragment.slideToDefaultHeight()
}

/**
 * Loads the fingerprinting page with the session cookie in an invisible web view
 */
private suspend fun loadHiddenIframe(fragment: PaymentFragment, op: WebViewState.LoadHiddenIframe): WebView {
    // The cookie is set for op.url before loading, so the first request to that URL carries it.
    CookieManager.getInstance().setCookie(op.url, op.cookie.value)
    // Built on the fragment's context and never attached to a window. Only JavaScript is enabled,
    // and the caller owns the returned view and must destroy it.
    return WebView(fragment.requireContext()).apply { settings.javaScriptEnabled = true }.also { it.loadUrl(op.url) }
}
