/*
 * Shows an external URL in a WebView inside a fragment whose view model comes from a scoped DI
 * component and receives the fragment arguments. newInstance stores the URL in the arguments, the
 * view model reads it from its SavedStateHandle and publishes an OpenUrl state, and render then
 * loads it. Back presses go to the view model, not to the default handling, so closing the screen
 * is left to its router.
 */
package com.yandex.pay.presentation.externallink

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.yandex.pay.R
import com.yandex.pay.core.di.scopedComponent
import com.yandex.pay.core.mvi.observe
import com.yandex.pay.core.viewmodel.ViewModelSavedStateFactory
import com.yandex.pay.databinding.YpayFragmentExternalLinkBinding
import com.yandex.pay.di.activity.ComponentFinder
import com.yandex.pay.di.externallink.ExternalLinkComponent
import com.yandex.pay.extensions.getScreenHeight
import com.yandex.pay.extensions.slide
import com.yandex.pay.models.presentation.externallink.ExternalLinkUiState
import com.yandex.pay.presentation.boilerplates.viewBinding
import com.yandex.pay.presentation.extensions.findRootBottomSheetBehavior

internal class ExternalLinkFragment : Fragment(R.layout.ypay_fragment_external_link) {

  private val binding by viewBinding(YpayFragmentExternalLinkBinding::bind)

  private val component: ExternalLinkComponent by scopedComponent {
    ComponentFinder.findActivityComponent(this).externalLinkComponentFactory().create()
  }

  /**
   * The view model is scoped to this fragment's own ViewModelStore. The arguments are passed as
   * default args, so the SavedStateHandle carries the URL that newInstance stored under the shared
   * key.
   */
  private val viewModel by createViewModelLazy(
    viewModelClass = ExternalLinkViewModel::class,
    storeProducer = { viewModelStore },
    factoryProducer = {
      ViewModelSavedStateFactory(
        owner = this,
        defaultArgs = arguments
      ) { savedStateHandle ->
        component.viewModelFactory.create(savedStateHandle)
      }
    },
  )

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // The fragment is the lifecycle owner, so the dispatcher sends back presses here only while
    // the fragment is started and drops the callback once it is destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(this) {
      viewModel.onBackPressed()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initWebView()
    viewModel.observe(
      owner = viewLifecycleOwner,
      render = ::render,
      sideEffect = {}
    )
  }

  /**
   * Initial draws nothing, and the WebView stays empty until the view model publishes the URL.
   */
  private fun render(state: ExternalLinkUiState) {
    when (state) {
      is ExternalLinkUiState.Initial -> Unit
      is ExternalLinkUiState.OpenUrl -> binding.webView.loadUrl(state.url)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Frees the WebView's resources, because the fragment inflates a new view, and with it a new
    // WebView, each time its view is recreated.
    binding.webView.destroy()
  }

  private fun initWebView() {
    val webView = binding.webView
    // The web view is bound only when the activity window holds the handle bottom sheet; otherwise
    // it stays unbound.
    findRootBottomSheetBehavior()?.let {
      webView.bindToBottomSheetBehavior(it)
    }
    webView.slide(
      currentHeight = webView.height,
      newHeight = getScreenHeight()
    )
    // Pages loaded here get no geolocation, no file or content URI access, and no web database or
    // DOM storage.
    webView.settings.apply {
      setGeolocationEnabled(false)
      allowFileAccess = false
      allowContentAccess = false
      databaseEnabled = false
      domStorageEnabled = false
    }
  }

  companion object {

    fun newInstance(url: String): Fragment {
      return ExternalLinkFragment().apply {
        // Uses the key the view model reads, which ties the URL passed here to the state it later
        // publishes.
        arguments = bundleOf(ExternalLinkViewModel.EXTERNAL_LINK_HANDLE_KEY to url)
      }
    }
  }
}
