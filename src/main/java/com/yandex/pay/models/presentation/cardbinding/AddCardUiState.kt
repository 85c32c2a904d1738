/*
 * Holds the whole state of the card-adding screen, together with the value it starts from.
 */
package com.yandex.pay.models.presentation.cardbinding

import com.yandex.pay.R

/**
 * Being a data class, one field among step, button and details can be changed with copy() while
 * the other two are kept.
 */
internal data class AddCardUiState(
    val step: AddCardStep,
    val mainButtonState: MainButtonState,
    val details: CardInputDetails,
) {
    companion object {
        /**
         * Start state: number step, disabled button, all inputs blank. Each field already holds
         * its error message, but its show flag is false, so no error is shown until that flag is
         * set. networkImageRes is 0, Android's null resource id, so no network image is set.
         */
        val empty = AddCardUiState(
            step = AddCardStep.CardNumber,
            mainButtonState = MainButtonState.DISABLED,
            details = CardInputDetails(
                cardNumberField = CardNumberField(
                    cardNumber = CardNumber(value = ""),
                    textState = CardNumberField.TextState.REGULAR,
                    showValidationStatus = false,
                    validationStatus = ValidationStatus.Error(
                        errorMsgRes = R.string.ypay_addcard_input_number_wrong
                    ),
                ),
                expiryDateField = ExpiryDateField(
                    expiryDate = ExpiryDate.Empty,
                    needShowValidationStatus = false,
                    validationStatus = ValidationStatus.Error(
                        errorMsgRes = R.string.ypay_addcard_input_expirydate_wrong
                    ),
                ),
                cvvField = CvvField(
                    cvv = Cvv(value = ""),
                    needShowValidationStatus = false,
                    validationStatus = ValidationStatus.Error(
                        errorMsgRes = R.string.ypay_addcard_input_cvv_wrong
                    ),
                ),
                networkImageRes = 0
            )
        )
    }
}
