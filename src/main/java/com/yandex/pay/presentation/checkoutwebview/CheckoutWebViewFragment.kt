/*
 * Shows a checkout page in a WebView inside a bottom sheet and links it to a view model. When the
 * view is created, the sheet expands, the WebView is set up, and the fragment subscribes to the
 * view model. Each rendered state loads a URL with extra headers, and the init side effect posts a
 * message carrying a port to the page. Each finished page load creates a new message channel whose
 * first port feeds page messages to the view model. Destroying the view unsubscribes, destroys the
 * WebView and wipes web storage and cookies.
 */
package com.yandex.pay.presentation.checkoutwebview

import android.content.Context
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebMessage
import android.webkit.WebMessagePort
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.addCallback
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.yandex.pay.R
import com.yandex.pay.core.di.scopedComponent
import com.yandex.pay.core.mvi.observe
import com.yandex.pay.core.utils.isDebugBuild
import com.yandex.pay.core.utils.isStageFlavor
import com.yandex.pay.core.viewmodel.ViewModelSavedStateFactory
import com.yandex.pay.databinding.YpayFragmentCheckoutWebViewBinding
import com.yandex.pay.di.activity.ComponentFinder
import com.yandex.pay.di.webview.CheckoutWebViewComponent
import com.yandex.pay.extensions.getScreenHeight
import com.yandex.pay.extensions.slide
import com.yandex.pay.models.presentation.checkoutwebview.CheckoutWebViewSideEffect
import com.yandex.pay.models.presentation.checkoutwebview.CheckoutWebViewUiState
import com.yandex.pay.presentation.boilerplates.viewBinding
import com.yandex.pay.presentation.extensions.findRootBottomSheetBehavior

internal class CheckoutWebViewFragment : Fragment(R.layout.ypay_fragment_checkout_web_view) {

    private val binding: YpayFragmentCheckoutWebViewBinding by viewBinding(
        YpayFragmentCheckoutWebViewBinding::bind
    )

    private val component: CheckoutWebViewComponent by scopedComponent {
        ComponentFinder.findActivityComponent(this).checkoutWebViewComponentFactory()
            .create()
    }

    private val viewModel by viewModels<CheckoutWebViewViewModel>(
        factoryProducer = {
            ViewModelSavedStateFactory(this, arguments) { handle ->
                component.checkoutWebViewViewModelFactory.create()
            }
        }
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is tied to the fragment's lifecycle, so it is removed when the fragment is
        // destroyed. While it is registered, back presses go to the view model instead of the
        // default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the view model is observed, so the sheet animation is scheduled before any
        // URL is loaded.
        expandBottomSheet()
        initWebView()
        viewModel.observe(
            owner = viewLifecycleOwner,
            render = ::render,
            sideEffect = ::sideEffect
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearWebView()
    }

    private fun render(uiState: CheckoutWebViewUiState) {
        // Every state passed here starts a new load, with the state's headers sent on that
        // request.
        binding.checkoutWebView.loadUrl(uiState.url, uiState.additionalHeaders)
    }

    private fun sideEffect(sideEffect: CheckoutWebViewSideEffect) {
        when (sideEffect) {
            is CheckoutWebViewSideEffect.PostNativeInitialized -> {
                // The base URL is parsed as the target origin, so the WebView delivers the message
                // and its port only to a page from that origin.
                binding.checkoutWebView.postWebMessage(
                    WebMessage(sideEffect.initMessage, arrayOf(sideEffect.webMessagePort)),
                    Uri.parse(sideEffect.baseUrl)
                )
            }
        }
    }

    private fun initWebView() {
        binding.checkoutWebView.let { webView ->
            findRootBottomSheetBehavior()?.let { behavior ->
                webView.bindToBottomSheetBehavior(behavior)
            }
            // This is a static switch, so it applies to every WebView in the process, not just
            // this one.
            WebView.setWebContentsDebuggingEnabled(isDebugBuild())
            // JavaScript stays on for the page and its message channel, while file, content,
            // database and DOM storage access are off.
            webView.settings.apply {
                setGeolocationEnabled(false)
                javaScriptEnabled = true
                allowFileAccess = false
                allowContentAccess = false
                databaseEnabled = false
                domStorageEnabled = false
            }
            webView.webViewClient = object : WebViewClient() {
                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?,
                ) {
                    // Only stage builds continue past certificate errors
                    if (isStageFlavor()) {
                        handler?.proceed()
                    } else {
                        handler?.cancel()
                    }
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?,
                ) {
                    super.onReceivedError(view, request, error)
                    // Load errors are only logged here and are not reported to the view model.
                    Log.e(TAG, "errorCode = ${error?.errorCode}, description=${error?.description}")
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    // This fires on every page finish, so each reload or navigation creates a new
                    // channel and calls initEventChannel again.
                    initWebMessageChannel()
                    super.onPageFinished(view, url)
                }
            }
        }
    }

    private fun expandBottomSheet() {
        OneShotPreDrawListener.add(
            binding.root,
            Runnable {
                // Runs once, at the first pre-draw, when the root's measured height is known. It
                // animates from that height to the full screen height.
                binding.root.slide(binding.root.height, getScreenHeight())
            }
        )
    }

    private fun initWebMessageChannel() {
        // The two entangled ports of the channel are unpacked in order; only the first one gets a
        // callback here.
        val (asyncWebMessagePort, syncWebMessagePort) = binding.checkoutWebView
            .createWebMessageChannel()
        asyncWebMessagePort.setWebMessageCallback(object : WebMessagePort.WebMessageCallback() {
            override fun onMessage(port: WebMessagePort?, message: WebMessage?) {
                viewModel.handleEvent(message?.data)
            }
        })
        viewModel.initEventChannel(asyncWebMessagePort, syncWebMessagePort)
    }

    private fun clearWebView() {
        // The view model is unsubscribed first, because the message ports belong to the WebView
        // destroyed on the next line.
        viewModel.unsubscribeMessages()
        binding.checkoutWebView.destroy()
        // This clears stored web data and cookies for every WebView in the process.
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().removeAllCookies(null)
        // Removal is asynchronous with no callback, and flush forces the cookie store to persist
        // its current state.
        CookieManager.getInstance().flush()
    }

    companion object {
        private const val TAG = "WebViewFragment"
        fun newInstance(): Fragment = CheckoutWebViewFragment()
    }
}
