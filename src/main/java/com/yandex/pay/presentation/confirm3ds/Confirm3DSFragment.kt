/*
 * Base screen for a 3-D Secure challenge. A subclass supplies the view model and an optional text.
 * Both the system back button and the close button go to the view model's onBackPressed, and the
 * challenge page is loaded into the web view whenever the rendered state is Open3DS.
 */
package com.yandex.pay.presentation.confirm3ds

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.yandex.pay.R
import com.yandex.pay.base.architecture.boilerplates.viewBinding
import com.yandex.pay.core.mvi.observe
import com.yandex.pay.databinding.YpayFragmentConfirm3dsBinding
import com.yandex.pay.models.presentation.confirm3ds.Confirm3DsUiState

/**
 * 3-D Secure challenge page of a [Confirm3DSProcessor], shown in a web view
 */
internal abstract class Confirm3DSFragment<TProcessor : Confirm3DSProcessor<*, *>> :
    Fragment(R.layout.ypay_fragment_confirm_3ds) {

    internal abstract val viewModel: Confirm3DSViewModel<TProcessor>

    internal abstract val contentDescription: ContentDescription

    private val binding by viewBinding(YpayFragmentConfirm3dsBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With this fragment as lifecycle owner, the callback is active only while the fragment is
        // at least started, and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ypayText is nullable in the binding, so some layout variant lacks it. A null textRes
        // leaves the layout's own text in place.
        contentDescription.textRes?.let { binding.ypayText?.setText(it) }
        binding.ypayClose.setOnClickListener { viewModel.onBackPressed() }
        // Tied to the view lifecycle, so rendering stops when the view is destroyed and starts
        // again for a new view.
        viewModel.observe(viewLifecycleOwner, render = ::render)
    }

    private fun render(state: Confirm3DsUiState) {
        if (state is Confirm3DsUiState.Open3DS) {
            // Each Open3DS render calls loadUrl again, so a re-emitted state reloads the page. Any
            // other state leaves the web view as it is.
            binding.ypayWebview.loadUrl(state.challengeUrl, state.additionalHttpHeaders)
        }
    }

    /**
     * textRes is null when the subclass has no text to show.
     */
    internal class ContentDescription(@StringRes val textRes: Int?)
}
