/*
 * A confirmation dialog titled with the tag it was shown under. Accepting publishes a fragment
 * result with true under REMOVE_ACCEPTING_KEY and closes the dialog, while cancelling only closes
 * it, so a listener never receives false.
 */
package com.yandex.pay.presentation.billingcontacts.removedialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.yandex.pay.databinding.YpayDialogRemoveContactBinding
import com.yandex.pay.presentation.billingcontacts.edit.REMOVE_ACCEPTING_KEY

/**
 * Asks whether to delete the contact; on accept it answers [REMOVE_ACCEPTING_KEY] to the fragment that shows it
 */
internal class RemoveDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = YpayDialogRemoveContactBinding.inflate(inflater, container, false)
        // The tag doubles as the title text, so the caller has to show the dialog with the title
        // as its tag. With no tag, the title is empty.
        binding.ypayDialogTitle.text = tag
        binding.ypayAcceptButton.setOnClickListener {
            // The result is published first, then the dialog closes.
            setFragmentResult(REMOVE_ACCEPTING_KEY, bundleOf(REMOVE_ACCEPTING_KEY to true))
            dismiss()
        }
        binding.ypayCancelButton.setOnClickListener { dismiss() }
        return binding.root
    }
}
