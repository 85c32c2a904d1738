/*
 * Checks that a CVV has exactly the length the card's network pattern requires.
 */
package com.yandex.pay.presentation.addcard.validators

import com.yandex.pay.di.cardbinding.CardBindingScope
import com.yandex.pay.models.presentation.cardbinding.CardRelatedData
import com.yandex.pay.models.presentation.cardbinding.Cvv
import javax.inject.Inject

@CardBindingScope
internal class CvvLengthValidator @Inject constructor() :
    Validator<CardRelatedData<Cvv>> {
    /**
     * This counts raw characters, so with a cvvLength of 3 the value "1234" fails and "12 "
     * passes.
     */
    override fun validate(verifiable: CardRelatedData<Cvv>): Boolean =
        verifiable.cardNetworkPattern.cvvLength == verifiable.param.value.length
}
