/*
 * Checks that the digit count of a card number is one of the lengths allowed by its network
 * pattern.
 */
package com.yandex.pay.presentation.addcard.validators

import com.yandex.pay.di.cardbinding.CardBindingScope
import com.yandex.pay.models.presentation.cardbinding.CardNumber
import com.yandex.pay.models.presentation.cardbinding.CardRelatedData
import javax.inject.Inject

@CardBindingScope
internal class NumberLengthValidator @Inject constructor() :
    Validator<CardRelatedData<CardNumber>> {

    /**
     * Spaces are removed before counting, so "4111 1111 1111 1111" counts as 16.
     */
    override fun validate(verifiable: CardRelatedData<CardNumber>): Boolean =
        verifiable.cardNetworkPattern.validLengths
            .contains(
                verifiable.param.value.replace(" ", "").length
            )
}
