/*
 * Hosts the screen for creating or editing a billing contact. User input goes to
 * EditContactViewModel through click listeners and field handlers, and the view model sends back
 * whole EditContactUiState snapshots to render and one-shot EditContactSideEffect events. Removal
 * takes two steps. onRemoveClick leads to a RemoveDialog side effect, which shows
 * RemoveDialogFragment in the child fragment manager, and a true result under REMOVE_ACCEPTING_KEY
 * then calls onRemoveAccept. newInstance is the entry point, and a contact is passed only when one
 * is given.
 */
package com.yandex.pay.presentation.billingcontacts.edit

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.yandex.pay.R
import com.yandex.pay.base.R as BaseR
import com.yandex.pay.base.architecture.boilerplates.viewBinding
import com.yandex.pay.base.architecture.mvi.BaseFragment
import com.yandex.pay.core.utils.setVisible
import com.yandex.pay.core.utils.showErrorSnackbar
import com.yandex.pay.databinding.YpayFragmentEditBillingContactBinding
import com.yandex.pay.models.domain.contact.Contact
import com.yandex.pay.models.domain.contact.FailedReason
import com.yandex.pay.models.domain.contact.FieldValidationStatus
import com.yandex.pay.models.presentation.editcontact.ContactArgument
import com.yandex.pay.models.presentation.editcontact.EditContactSideEffect
import com.yandex.pay.models.presentation.editcontact.EditContactUiState
import com.yandex.pay.models.presentation.editcontact.EditContactUiState.SavingState
import com.yandex.pay.presentation.YPayActivity
import com.yandex.pay.presentation.billingcontacts.removedialog.RemoveDialogFragment
import com.yandex.pay.presentation.views.buttons.MainButton
import com.yandex.pay.presentation.views.contact.ContactEditText.EditTextState
import com.yandex.pay.presentation.views.contact.ContactEditText.ErrorState

/**
 * A fragment to show when user creates new or edit existing billing contact
 */
internal class EditContactFragment :
    BaseFragment<EditContactUiState, EditContactSideEffect>(R.layout.ypay_fragment_edit_billing_contact),
    YPayActivity.BottomSheetCloseInterceptor {

    /**
     * The binding is bound to the fragment's root view, so it is only usable between view creation
     * and view destruction.
     */
    private val binding: YpayFragmentEditBillingContactBinding by viewBinding(
        YpayFragmentEditBillingContactBinding::bind,
    )

    /**
     * The view model is created lazily on first access, using the factory producer and the
     * owner-producing closure passed here.
     */
    override val viewModel: EditContactViewModel by createViewModelLazy(
        EditContactViewModel::class,
        EditContactFragmentSpecialInlinedInjectedViewModelClosure3(
            EditContactFragmentSpecialInlinedInjectedViewModelClosure2(this),
        ),
        factoryProducer = EditContactFragmentSpecialInlinedInjectedViewModelClosure(this),
    )

    /**
     * These titles and button texts are resolved lazily on first render rather than at
     * construction, because getString needs the fragment to be attached to a context.
     */
    private val editTitle: String by lazy {
        getString(BaseR.string.ypay_edit_billing_contact_edit_title)
    }

    private val editButtonText: String by lazy {
        getString(BaseR.string.ypay_edit_billing_contact_edit_button_text)
    }

    private val createTitle: String by lazy {
        getString(BaseR.string.ypay_edit_billing_contact_create_title)
    }

    private val createButtonText: String by lazy {
        getString(BaseR.string.ypay_edit_billing_contact_create_button_text)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The buttons only forward intents to the view model. Any state change comes back through
        // render.
        binding.ypayMainButton.setOnClickListener { viewModel.onSaveClick() }
        binding.ypayBackButton.setOnClickListener { viewModel.onBackClick() }
        binding.ypayRemoveIcon.setOnClickListener { viewModel.onRemoveClick() }

        // Each field handler is a view model method reference, so every edit in a field is
        // reported straight to the view model.
        binding.name.fieldHandler = viewModel::onNameUpdated
        binding.surname.fieldHandler = viewModel::onSurnameUpdated
        binding.phone.fieldHandler = viewModel::onPhoneUpdated
        binding.email.fieldHandler = viewModel::onEmailUpdated

        // Registered on the child fragment manager, the same manager the remove dialog is shown
        // in, and tied to this fragment's lifecycle so results are only delivered while it is
        // started.
        childFragmentManager.setFragmentResultListener(
            REMOVE_ACCEPTING_KEY,
            this,
        ) { _, result ->
            if (result.getBoolean(REMOVE_ACCEPTING_KEY, false)) {
                viewModel.onRemoveAccept()
            }
        }
    }

    override fun sideEffect(sideEffect: EditContactSideEffect) {
        when (sideEffect) {
            is EditContactSideEffect.Error -> showErrorSnackbar(
                binding.root,
                getString(sideEffect.errorMessage),
                sideEffect.duration,
                sideEffect.icon,
            )

            EditContactSideEffect.RemoveDialog -> {
                // The localized dialog title is used as the fragment tag.
                RemoveDialogFragment().show(
                    childFragmentManager,
                    getString(BaseR.string.ypay_edit_billing_contact_dialog_remove_title),
                )
            }
        }
    }

    /**
     * Each render reapplies the mode, the button state and all four fields from the full state, so
     * the view holds no state of its own.
     */
    override fun render(state: EditContactUiState) {
        super.render(state)
        renderEditMode(state)
        renderSavingState(state)
        renderFields(state)
    }

    /**
     * Closing the bottom sheet is handed to the view model to decide what happens.
     */
    override fun onCloseBottomSheet() {
        viewModel.onCloseBottomSheet()
    }

    private fun renderEditMode(state: EditContactUiState) {
        // The title uses setTextIfNew, while the button title is assigned on every render.
        binding.ypayTitle.setTextIfNew(if (state.isEditMode) editTitle else createTitle)
        binding.ypayMainButton.title = if (state.isEditMode) editButtonText else createButtonText
        binding.ypayRemoveIcon.setVisible(state.isEditMode)
    }

    private fun renderFields(state: EditContactUiState) {
        binding.name.update(EditTextState(state.name))

        binding.surname.update(EditTextState(state.surname))

        // Phone and email get an error description picked by failure reason. For example, an EMPTY
        // phone shows the empty-phone message, an INVALID phone shows the validation message, and
        // Success clears the error.
        binding.phone.update(
            EditTextState(
                text = state.phone,
                errorState = when (val validation = state.phoneValidation) {
                    is FieldValidationStatus.Error -> ErrorState.Error(
                        description = when (validation.failedValidation.reason) {
                            FailedReason.EMPTY -> getString(
                                BaseR.string.ypay_edit_billing_contact_empty_phone_error,
                            )

                            FailedReason.INVALID -> getString(
                                BaseR.string.ypay_edit_billing_contact_validation_phone_error,
                            )
                        },
                    )

                    is FieldValidationStatus.Success -> ErrorState.Valid
                },
            ),
        )

        binding.email.update(
            EditTextState(
                text = state.email,
                errorState = when (val validation = state.emailValidation) {
                    is FieldValidationStatus.Error -> ErrorState.Error(
                        description = when (validation.failedValidation.reason) {
                            FailedReason.EMPTY -> getString(
                                BaseR.string.ypay_edit_billing_contact_empty_email_error,
                            )

                            FailedReason.INVALID -> getString(
                                BaseR.string.ypay_edit_billing_contact_validation_email_error,
                            )
                        },
                    )

                    is FieldValidationStatus.Success -> ErrorState.Valid
                },
            ),
        )
    }

    private fun renderSavingState(state: EditContactUiState) {
        // Success and Available both leave the button enabled. Only InProgress shows loading, and
        // Unavailable disables it.
        when (state.savingState) {
            SavingState.Available -> binding.ypayMainButton.update(MainButton.State.ENABLED)
            SavingState.InProgress -> binding.ypayMainButton.update(MainButton.State.LOADING)
            SavingState.Success -> binding.ypayMainButton.update(MainButton.State.ENABLED)
            SavingState.Unavailable -> binding.ypayMainButton.update(MainButton.State.DISABLED)
        }
    }

    /**
     * Skips assigning the text when it is equal to the current text, so repeated renders do not
     * reset the TextView.
     */
    private fun TextView.setTextIfNew(newText: String) {
        if (text != newText) text = newText
    }

    companion object {

        /**
         * For a null contact no arguments are set at all. For a non-null contact, it is converted
         * to ContactArgument and stored under "contact_arg".
         */
        fun newInstance(contact: Contact?): Fragment = EditContactFragment().apply {
            contact?.let {
                arguments = bundleOf(
                    "contact_arg" to ContactArgument.fromContact(it),
                )
            }
        }
    }
}

/**
 * Serves both as the request key for the child fragment result and as the boolean key read from
 * the result bundle.
 */
internal const val REMOVE_ACCEPTING_KEY = "remove_accepting_key"
