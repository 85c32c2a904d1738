/*
 * Drives the add-card screen as an MVI store host: each public handler posts an intent to the
 * store, which reduces it into AddCardUiState and may emit AddCardSideEffect values such as focus
 * moves, card animation and 3DS show or hide. Input text goes through the formatter and parser
 * helpers, and checks go through ValidationFacade. acceptCardAction reads the latest state, builds
 * a NewCard and collects the binding flow from CardBindingInteractor. Each binding state is stored
 * as the current step before its side effect or navigation runs.
 */
package com.yandex.pay.presentation.addcard

import android.text.Editable

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.yandex.pay.core.mvi.Store
import com.yandex.pay.core.mvi.StoreHost
import com.yandex.pay.core.mvi.YPayStoreConfig
import com.yandex.pay.core.mvi.intent
import com.yandex.pay.core.mvi.reducer
import com.yandex.pay.core.mvi.sideEffect
import com.yandex.pay.core.mvi.store
import com.yandex.pay.core.navigation.Router
import com.yandex.pay.domain.cardbinding.CardBindingInteractor
import com.yandex.pay.models.domain.CardBindingState
import com.yandex.pay.models.domain.NewCard
import com.yandex.pay.models.presentation.cardbinding.AddCardSideEffect
import com.yandex.pay.models.presentation.cardbinding.AddCardStep
import com.yandex.pay.models.presentation.cardbinding.AddCardUiState
import com.yandex.pay.models.presentation.cardbinding.CardDetailsFocus
import com.yandex.pay.models.presentation.cardbinding.CardInputDetails
import com.yandex.pay.models.presentation.cardbinding.ExpiryDate
import com.yandex.pay.models.presentation.cardbinding.ValidationStatus
import com.yandex.pay.models.presentation.cardbinding.isSuccess
import com.yandex.pay.navigation.YPayScreen
import com.yandex.pay.presentation.addcard.validators.ValidationFacade

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * View Model for bind new card flow
 */
internal class AddCardViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    storeConfig: YPayStoreConfig,
    internal val router: Router,
    private val cardBindingInteractor: CardBindingInteractor,
    internal val validationFacade: ValidationFacade,
    internal val networkImageFacade: NetworkImageFacade,
    private val cardNumberFormatter: CardNumberFormatter,
    private val expirationDateFormatter: ExpirationDateFormatter,
    private val expirationDateParser: ExpirationDateParser,
) : ViewModel(), StoreHost<AddCardUiState, AddCardSideEffect> {

    /**
     * Starts from AddCardUiState.empty; every later state change goes through this store's
     * reducers.
     */
    override val store: Store<AddCardUiState, AddCardSideEffect> = store(AddCardUiState.empty, storeConfig)

    init {
        initViewModel(savedStateHandle)
    }

    /**
     * Reads the store's latest value, so code inside an intent compares against whatever the
     * previous reducers left.
     */
    internal val currentState: AddCardUiState
        get() = store.stateFlow.value

    fun onBackPressed() {
        router.goBack()
    }

    /**
     * Returns formatted text only and leaves the store untouched.
     */
    fun formatCardNumberContent(input: String): String = cardNumberFormatter.format(input)

    fun onCardNumberChanged(newCardNumber: String) {
        intent(AddCardViewModelOnCardNumberChangedClosure(newCardNumber, this))
    }

    /**
     * @param isSuccessValidate - result of validation method boolean.
     *
     * @param errorMsgRes - resource id in R.strings with string constant that describes an error occurred.
     **/
    internal fun validationStatusFromResult(
        isSuccessValidate: Boolean,
        @StringRes errorMsgRes: Int,
    ): ValidationStatus =
        if (isSuccessValidate) ValidationStatus.Success
        else ValidationStatus.Error(errorMsgRes)


    fun onExpirationDateChanged(newExpirationDate: String) {
        intent {
            // Parses before comparing, so an edit that leaves the parsed date unchanged returns
            // early with no reducer and no repeated GainFocusCvv.
            val date = expirationDateParser.parseExpiryDate(newExpirationDate)
            if (currentState.details.expiryDateField.expiryDate == date) {
                return@intent
            }
            val isExpirationDateValid = validationFacade.validateExpiryDate(date)
            reducer(AddCardViewModelOnExpirationDateChangedClosure1x1(date, this@AddCardViewModel, isExpirationDateValid))
            // Focus jumps to the CVV field only after the new date passes validation.
            if (isExpirationDateValid) sideEffect(AddCardSideEffect.GainFocusCvv)
        }
    }


    /**
     * Checks that all card fields passed validation.
     */
    internal fun CardInputDetails.allFieldsAreValid(
        isCardNumberValid: Boolean = cardNumberField.validationStatus.isSuccess(),
        isExpirationDateValid: Boolean = expiryDateField.validationStatus.isSuccess(),
        isCvvValid: Boolean = cvvField.validationStatus.isSuccess(),
    ) = isCardNumberValid && isExpirationDateValid && isCvvValid


    fun onCvvChanged(newCvv: String) {
        intent(AddCardViewModelOnCvvChangedClosure(newCvv, this))
    }

    fun onCardNumberFocus() {
        intent(AddCardViewModelOnCardNumberFocusClosure())
    }

    fun onExpirationDateFocus() {
        intent(AddCardViewModelOnExpirationDateFocusClosure())
    }

    fun onCvvFocus() {
        intent(AddCardViewModelOnCvvFocusClosure())
    }

    fun onProceedToDetails() {
        intent {
            // The step is reduced before the animation side effect, so the expiry date focus is
            // requested after the state change.
            reducer(AddCardViewModelOnProceedToDetailsClosure1x1(this@AddCardViewModel))
            sideEffect(AddCardSideEffect.AnimateCardDetails(CardDetailsFocus.EXPIRY_DATE))
        }
    }

    fun formatExpireDate(editable: Editable, changeWasAddition: Boolean) {
        expirationDateFormatter.formatContent(editable, changeWasAddition)
    }

    fun acceptCardAction() {
        intent {
            val details = currentState.details
            val expiryDate = details.expiryDateField.expiryDate
            // Throws IllegalArgumentException and ends this intent if no date was entered, so this
            // action needs a filled expiry date.
            require(expiryDate is ExpiryDate.NonEmpty) {
                "Expiry Date must be non empty!"
            }

            // Spaces added by formatting are stripped, e.g. "1234 5678" becomes "12345678"; month
            // and year go in as their numeric toString.
            val card = NewCard(
                details.cardNumberField.cardNumber.value.replace(" ", ""),
                expiryDate.month.toString(),
                expiryDate.year.toString(),
                details.cvvField.cvv.value,
            )
            // distinctUntilChanged drops repeated equal states, so one state is not reduced twice
            // or given a second side effect.
            cardBindingInteractor.bindNewCard(
                card
            ).distinctUntilChanged().collect { bindingState: CardBindingState ->
                reducer { state.copy(AddCardStep.CardBinding(bindingState)) }

                // Initial does nothing, ThreeDSChallenge shows the challenge URL, Authorized and
                // Error both hide 3DS, and Success navigates to the payment screen.
                when (bindingState) {
                    is CardBindingState.Initial -> Unit
                    is CardBindingState.ThreeDSChallenge -> sideEffect(
                        AddCardSideEffect.Show3ds(bindingState.challengeUrl)
                    )
                    is CardBindingState.Authorized -> sideEffect(AddCardSideEffect.Hide3ds)
                    is CardBindingState.Success -> router.navigateTo(YPayScreen.Payment)
                    is CardBindingState.Error -> sideEffect(AddCardSideEffect.Hide3ds)
                }
            }
        }
    }

    /**
     * Dagger assisted factory: the caller supplies the SavedStateHandle, and every other
     * constructor argument is injected.
     */
    @AssistedFactory
    interface Factory {

        fun create(savedStateHandle: SavedStateHandle): AddCardViewModel
    }

    private fun initViewModel(savedStateHandle: SavedStateHandle) { }
}
