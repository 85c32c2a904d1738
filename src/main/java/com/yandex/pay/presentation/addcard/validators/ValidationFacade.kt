/*
 * Gives the add-card form one entry point for its field checks. The number and CVV checks first
 * look up the network pattern from the typed card number and pass it along with the value, so the
 * allowed lengths follow the network. The expiry checks hand the date straight to their
 * validators.
 */
package com.yandex.pay.presentation.addcard.validators

import com.yandex.pay.models.presentation.cardbinding.CardNumber
import com.yandex.pay.models.presentation.cardbinding.CardRelatedData
import com.yandex.pay.models.presentation.cardbinding.Cvv
import com.yandex.pay.models.presentation.cardbinding.ExpiryDate
import com.yandex.pay.presentation.addcard.CardNetworkWithPatternChecker
import javax.inject.Inject

/**
 * Applies the card entry validators to the fields of the add-card form
 */
internal class ValidationFacade @Inject constructor(
    private val cardNetworkChecker: CardNetworkWithPatternChecker,
    private val numberLengthValidator: NumberLengthValidator,
    private val luhnValidator: LuhnValidator,
    private val expiryDateNonEmptyValidator: ExpiryDateNonEmptyValidator,
    private val expiryDateValidator: ExpiryDateValidator,
    private val cvvLengthValidator: CvvLengthValidator,
) {
    fun validateCardNumberLength(cardNumber: CardNumber): Boolean =
        numberLengthValidator.validate(CardRelatedData(cardNumber, cardNetworkChecker.lookup(cardNumber.value).pattern))

    /**
     * Length is checked first, and && skips the Luhn check when the length already fails.
     */
    fun validateCardNumber(cardNumber: CardNumber): Boolean =
        validateCardNumberLength(cardNumber) && luhnValidator.validate(cardNumber)

    fun validateExpiryNonEmpty(expiryDate: ExpiryDate): Boolean = expiryDateNonEmptyValidator.validate(expiryDate)

    fun validateExpiryDate(date: ExpiryDate): Boolean = expiryDateValidator.validate(date)

    /**
     * The CVV is judged against the pattern of the card number, so a verdict given for one number
     * does not carry over once the number changes.
     */
    fun validateCvv(cvv: Cvv, cardNumber: CardNumber): Boolean =
        cvvLengthValidator.validate(CardRelatedData(cvv, cardNetworkChecker.lookup(cardNumber.value).pattern))
}
