/*
 * Exercises the add-card validators and formatters together. ValidationFacade gets the network
 * checker and five validators. The same checker, built on CardNetworkPatternDictionary, is also
 * given to CardNumberFormatter, so number length, CVV length and digit grouping follow the
 * detected network. Expiry strings go through ExpirationDateParser before they are validated.
 */
package com.yandex.pay.presentation.addcard

import android.text.SpannableStringBuilder
import com.yandex.pay.models.presentation.cardbinding.CardNumber
import com.yandex.pay.models.presentation.cardbinding.Cvv
import com.yandex.pay.presentation.addcard.validators.CvvLengthValidator
import com.yandex.pay.presentation.addcard.validators.ExpiryDateNonEmptyValidator
import com.yandex.pay.presentation.addcard.validators.ExpiryDateValidator
import com.yandex.pay.presentation.addcard.validators.LuhnValidator
import com.yandex.pay.presentation.addcard.validators.NumberLengthValidator
import com.yandex.pay.presentation.addcard.validators.ValidationFacade
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules of the add-card form, as the add-card screen's graph joins them
 */
@RunWith(RobolectricTestRunner::class)
class CardEntryRulesTest {

    private val checker = CardNetworkWithPatternChecker(CardNetworkPatternDictionary())
    private val validation = ValidationFacade(
        checker,
        NumberLengthValidator(),
        LuhnValidator(),
        ExpiryDateNonEmptyValidator(),
        ExpiryDateValidator(),
        CvvLengthValidator(),
    )
    private val parser = ExpirationDateParser()

    @Test
    fun cardNumberNeedsTheNetworkLengthAndTheLuhnChecksum() {
        // The 16-digit number passes. Changing its last digit breaks the Luhn sum, and cutting it
        // to 14 digits makes it too short.
        assertTrue(validation.validateCardNumber(CardNumber("4111 1111 1111 1111")))
        assertFalse(validation.validateCardNumber(CardNumber("4111 1111 1111 1112")))
        assertFalse(validation.validateCardNumber(CardNumber("4111 1111 1111 11")))
        // A 15-digit number grouped 4-6-5 is valid too, so the required length depends on the
        // network.
        assertTrue(validation.validateCardNumber(CardNumber("3782 822463 10005")))
    }

    @Test
    fun expiryDateMustBeAWholeMonthNotInThePast() {
        // Next year's last two digits, so "12/yy" lies in the future whatever year the test runs.
        val nextYear = (Calendar.getInstance().get(Calendar.YEAR) + 1) % 100
        assertTrue(validation.validateExpiryDate(parser.parseExpiryDate("12/%02d".format(nextYear))))
        // Month 13 fails, "01/20" lies in the past, and "1/2" is not a whole month and year, so
        // even the non-empty check rejects it.
        assertFalse(validation.validateExpiryDate(parser.parseExpiryDate("13/%02d".format(nextYear))))
        assertFalse(validation.validateExpiryDate(parser.parseExpiryDate("01/20")))
        assertFalse(validation.validateExpiryNonEmpty(parser.parseExpiryDate("1/2")))
    }

    @Test
    fun cvvLengthFollowsTheCardNetwork() {
        val visa = CardNumber("4111 1111 1111 1111")
        val amex = CardNumber("3782 822463 10005")
        // Three digits suit the 16-digit number, while the 15-digit one needs four.
        assertTrue(validation.validateCvv(Cvv("123"), visa))
        assertFalse(validation.validateCvv(Cvv("12"), visa))
        assertFalse(validation.validateCvv(Cvv("123"), amex))
        assertTrue(validation.validateCvv(Cvv("1234"), amex))
    }

    @Test
    fun inputIsFormattedWhileTyping() {
        val numbers = CardNumberFormatter(checker)
        // Extra digits are cut: the 19 typed digits keep the first 16 in groups of four, and the
        // 15-digit number is grouped 4-6-5.
        assertEquals("5555 5555 5555 4444", numbers.format("5555555555554444999"))
        assertEquals("3782 822463 10005", numbers.format("378282246310005"))

        val dates = ExpirationDateFormatter()
        // Digits are typed one at a time, each followed by formatContent as an addition, and after
        // 1, 2 and 8 the text reads "12/8".
        val typed = SpannableStringBuilder()
        "128".forEach { typed.append(it); dates.formatContent(typed, changeWasAddition = true) }
        assertEquals("12/8", typed.toString())
        // Deleting index 3 removes the 8 and leaves "12/". Formatting after a deletion then drops
        // the trailing slash, which gives "12".
        typed.delete(3, 4)
        dates.formatContent(typed, changeWasAddition = false)
        assertEquals("12", typed.toString())
    }
}
