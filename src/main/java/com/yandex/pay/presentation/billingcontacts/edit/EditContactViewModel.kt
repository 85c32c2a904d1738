/*
 * Runs a screen for creating, editing or removing a billing contact on an MVI store, where intents
 * apply reducers to EditContactUiState and emit side effects such as error snackbars. The initial
 * state is built from the ContactArgument stored under ARGS_KEY in the SavedStateHandle. Init then
 * validates that state, and this differs between edit mode and creation. Saving re-validates the
 * filled fields and calls processSending only when both phone and email validation are Success.
 * Removal either goes back or shows an error and restores the saving state, and back or close
 * actions send a cancelled metric.
 */
package com.yandex.pay.presentation.billingcontacts.edit

import androidx.lifecycle.SavedStateHandle

import com.yandex.pay.base.R
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.mvi.BaseViewModel
import com.yandex.pay.core.mvi.intent
import com.yandex.pay.core.mvi.reducer
import com.yandex.pay.core.mvi.sideEffect
import com.yandex.pay.base.architecture.mvi.components.YPayStoreConfig
import com.yandex.pay.base.architecture.navigation.Router
import com.yandex.pay.domain.contact.ValidateEmailUseCase
import com.yandex.pay.domain.contact.ValidatePhoneUseCase
import com.yandex.pay.domain.contact.billing.CreateBillingContactUseCase
import com.yandex.pay.domain.contact.billing.RemoveBillingContactUseCase
import com.yandex.pay.domain.contact.billing.UpdateBillingContactUseCase
import com.yandex.pay.domain.order.GetCurrentRequiredFieldsUseCase
import com.yandex.pay.metrica.Event
import com.yandex.pay.metrica.Metrica
import com.yandex.pay.models.domain.ContactSubmitChangesState
import com.yandex.pay.models.domain.contact.Field
import com.yandex.pay.models.domain.contact.FieldValidationStatus
import com.yandex.pay.models.presentation.editcontact.ContactArgument
import com.yandex.pay.models.presentation.editcontact.EditContactSideEffect
import com.yandex.pay.models.presentation.editcontact.EditContactUiState

import com.google.android.material.snackbar.Snackbar
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The SavedStateHandle is assisted, so the Factory caller passes it in, while Dagger supplies
 * every other dependency; the base class receives initialState before init runs.
 */
internal class EditContactViewModel @AssistedInject constructor(
    storeConfig: YPayStoreConfig,
    router: Router,
    @Assisted internal val savedStateHandle: SavedStateHandle,
    internal val metrica: Metrica,
    internal val createBillingContactUseCase: CreateBillingContactUseCase,
    private val removeBillingContactUseCase: RemoveBillingContactUseCase,
    internal val updateBillingContactUseCase: UpdateBillingContactUseCase,
    private val getCurrentRequiredFieldsUseCase: GetCurrentRequiredFieldsUseCase,
    private val validateEmailUseCase: ValidateEmailUseCase,
    private val validatePhoneUseCase: ValidatePhoneUseCase,
) : BaseViewModel<EditContactUiState, EditContactSideEffect>(
    initialState = EditContactUiState.fromArgs(savedStateHandle.get<ContactArgument>(ARGS_KEY)),
    storeConfig = storeConfig,
    router = router
) {
    /**
     * Reads the store's state flow value on every access instead of keeping a cached copy.
     */
    internal val currentState: EditContactUiState
        get() = store.stateFlow.value

    init {
        initViewModel()
    }

    /**
     * Validation starts from the state present when the intent begins, its result goes into a
     * reducer, and the screen-shown event is sent after that.
     */
    private fun initViewModel() = intent {
        initialValidation(currentState).also {
            reducer(EditContactViewModelInitViewModelClosure1x1(it))
        }
        metrica.send(Event.BillingContactScreenShown)
    }

    /**
     * Unlike onBackClick, navigation here is left to the base class's handling and is not done
     * through router directly.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        metrica.send(Event.BillingContactScreenCancelled)
    }

    fun onBackClick() {
        router.goBack()
        metrica.send(Event.BillingContactScreenCancelled)
    }

    /**
     * The first reducer runs before validation. When validation fails, the validated state goes
     * into the second reducer so that the field errors can be shown.
     */
    fun onSaveClick() = intent {
        reducer(EditContactViewModelOnSaveClickClosure1x1)
        // We send every value we have to re-validate known form state in order
        // to show proper form fields' state
        currentState.validateFilledFields().also {
            if (it.isValid()) {
                processSending(it)
            } else {
                reducer(EditContactViewModelOnSaveClickClosure1x2(this@EditContactViewModel, it))
            }
        }
    }

    /**
     * The parameter shadows the currentState property, so the nested intent gets the already
     * validated snapshot instead of a fresh read.
     */
    private suspend fun processSending(currentState: EditContactUiState) {
        intent(EditContactViewModelProcessSendingClosure2(currentState, this))
    }

    fun onNameUpdated(fieldValue: String) =
        intent(EditContactViewModelOnNameUpdatedClosure(fieldValue, this))

    fun onSurnameUpdated(fieldValue: String) =
        intent(EditContactViewModelOnSurnameUpdatedClosure(fieldValue, this))

    fun onPhoneUpdated(fieldValue: String) =
        intent(EditContactViewModelOnPhoneUpdatedClosure(fieldValue, this))

    fun onEmailUpdated(fieldValue: String) =
        intent(EditContactViewModelOnEmailUpdatedClosure(fieldValue, this))

    /**
     * In edit mode, only the fields that the current order lists in billingFields are validated,
     * and empty values are validated too. For example, if billingFields contains only EMAIL, just
     * emailValidation is replaced and phoneValidation stays as it came from the arguments.
     * Creation validates only non-empty fields and also refreshes the saving state.
     */
    private suspend fun initialValidation(state: EditContactUiState) =
        if (state.isEditMode) {
            val currentRequiredFieldsState = getCurrentRequiredFieldsUseCase.execute(Unit)
            var newState = state
            if (currentRequiredFieldsState.billingFields.contains(Field.PHONE)) {
                newState = newState.copy(
                    phoneValidation = validatePhoneUseCase.execute(state),
                )
            }
            if (currentRequiredFieldsState.billingFields.contains(Field.EMAIL)) {
                newState = newState.copy(
                    emailValidation = validateEmailUseCase.execute(state),
                )
            }
            newState
        } else state.validateFilledFields().refreshSavingStatus()

    /**
     * A blank phone or email counts as Success, so optional blanks never block saving; only
     * non-empty values reach the use cases.
     */
    private suspend fun EditContactUiState.validateFilledFields(): EditContactUiState =
        copy(
            phoneValidation = if (phone.isEmpty()) {
                FieldValidationStatus.Success
            } else {
                validatePhoneUseCase.execute(this)
            },
            emailValidation = if (email.isEmpty()) {
                FieldValidationStatus.Success
            } else {
                validateEmailUseCase.execute(this)
            }
        )

    fun onCloseBottomSheet() {
        metrica.send(Event.BillingContactScreenCancelled)
    }

    /**
     * Only phone and email are checked, so name and surname never make the form invalid.
     */
    private fun EditContactUiState.isValid(): Boolean =
        phoneValidation is FieldValidationStatus.Success &&
                emailValidation is FieldValidationStatus.Success

    /**
     * Lets code outside this class apply the private extension to any state.
     */
    internal fun refreshSavingStatus(state: EditContactUiState) = state.refreshSavingStatus()

    /**
     * If only the name is filled, the count is 1 and saving becomes Available; if all four fields
     * are empty, it becomes Unavailable. An InProgress state is returned unchanged so that a
     * running submit is not re-enabled.
     */
    private fun EditContactUiState.refreshSavingStatus(): EditContactUiState {
        val filledFieldsCount = listOf(
            phone, email, name, surname
        ).count { it.isNotEmpty() }
        val savingAvailability =
            if (savingState !is EditContactUiState.SavingState.InProgress) {
                if (filledFieldsCount > 0) {
                    EditContactUiState.SavingState.Available
                } else {
                    EditContactUiState.SavingState.Unavailable
                }
            } else savingState
        return copy(savingState = savingAvailability)
    }

    fun onRemoveClick() {
        intent(EditContactViewModelOnRemoveClickClosure())
    }

    /**
     * Removal uses currentState as read after the first reducer. On Success it only navigates back
     * and sends no metric.
     */
    fun onRemoveAccept() = intent {
        reducer(EditContactViewModelOnRemoveAcceptClosure1x1)
        when (removeBillingContactUseCase.execute(currentState)) {
            is ContactSubmitChangesState.Error -> {
                sideEffect(
                    EditContactSideEffect.Error(
                        errorMessage = R.string.ypay_edit_billing_contact_submit_error,
                        icon = R.drawable.ypay_ic_error,
                        duration = Snackbar.LENGTH_SHORT,
                    )
                )
                // savingState is forced to Available before refreshing, because
                // refreshSavingStatus leaves InProgress untouched and would otherwise never
                // recompute it from the field count.
                currentState.copy(savingState = EditContactUiState.SavingState.Available)
                    .refreshSavingStatus().also {
                        reducer(EditContactViewModelOnRemoveAcceptClosure1x2(it))
                    }
            }

            is ContactSubmitChangesState.Success -> {
                router.goBack()
            }
        }
    }

    /**
     * Dagger generates this factory so that callers can supply the SavedStateHandle at creation
     * time.
     */
    @AssistedFactory
    internal interface Factory :
        IViewModelFactory.ISavedStateHandleViewModelFactory<EditContactViewModel>

    companion object {
        /**
         * The state key that the initial ContactArgument is read from.
         */
        const val ARGS_KEY = "contact_arg"
    }
}
