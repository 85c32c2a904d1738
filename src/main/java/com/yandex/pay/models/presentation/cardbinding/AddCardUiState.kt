package com.yandex.pay.models.presentation.cardbinding

import com.yandex.pay.R

internal data class AddCardUiState(
    val step: AddCardStep,
    val buttonState: MainButtonState,
    val details: CardInputDetails,
) {
    companion object {
        val empty = AddCardUiState(
            step = AddCardStep.CardNumber,
            buttonState = MainButtonState.DISABLED,
            details = CardInputDetails(
                cardNumberField = CardNumberField(
                    value = CardNumber(value = ""),
                    textState = CardNumberField.TextState.REGULAR,
                    autoFocus = false,
                    validationStatus = ValidationStatus.Error(
                        descriptionResId = R.string.ypay_addcard_input_number_wrong
                    ),
                    errorDescriptionResId = null
                ),
                expiryDateField = ExpiryDateField(
                    value = ExpiryDate.Empty,
                    autoFocus = false,
                    validationStatus = ValidationStatus.Error(
                        descriptionResId = R.string.ypay_addcard_input_expirydate_wrong
                    ),
                ),
                cvvField = CvvField(
                    value = Cvv(value = ""),
                    autoFocus = false,
                    validationStatus = ValidationStatus.Error(
                        descriptionResId = R.string.ypay_addcard_input_cvv_wrong
                    ),
                    errorDescriptionResId = null
                ),
                networkImageRes = 0
            )
        )
    }
}
