package com.yandex.pay.models.presentation.cardbinding

/**
 * Поле номера карты: номер, показан ли он целиком или маской, и результат проверки.
 */
internal data class CardNumberField(
    val cardNumber: CardNumber,
    val textState: TextState,
    val showValidationStatus: Boolean,
    val validationStatus: ValidationStatus,
) {

    enum class TextState {
        REGULAR,
        MASKED,
    }
}
