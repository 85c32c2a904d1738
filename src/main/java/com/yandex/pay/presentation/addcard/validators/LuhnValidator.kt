/*
 * Runs the Luhn checksum over a card number after stripping spaces.
 */
package com.yandex.pay.presentation.addcard.validators

import com.yandex.pay.di.cardbinding.CardBindingScope
import com.yandex.pay.models.presentation.cardbinding.CardNumber
import javax.inject.Inject

@CardBindingScope
internal class LuhnValidator @Inject constructor() :
    Validator<CardNumber> {
    override fun validate(verifiable: CardNumber): Boolean {
        // Reversing the digits puts the check digit at index 0, so the doubling lands on every
        // second digit from the right.
        val digitsOfNumber = verifiable.value.replace(" ", "")
            .reversed()
            .map { Character.getNumericValue(it) }

        val sum = digitsOfNumber
            .mapIndexed { index, digit ->
                when {
                    0 == index % 2 -> digit
                    // Digits at odd positions are doubled, and 9 is subtracted when the result
                    // exceeds 9, so 7 becomes 14 and then 5.
                    digit < 5 -> digit * 2
                    else -> digit * 2 - 9
                }
            }.sum()

        return (sum % 10) == 0
    }
}
