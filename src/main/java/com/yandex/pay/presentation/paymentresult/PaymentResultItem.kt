/*
 * Defines the row models that the payment result screen list is built from. Each row kind
 * implements PaymentResultItem so that one ordered list can mix them. Rows with data are data
 * classes, and the one with no data is an object.
 */
package com.yandex.pay.presentation.paymentresult

import androidx.annotation.StringRes
import com.yandex.pay.CurrencyCode
import com.yandex.pay.models.domain.UserCard

internal interface PaymentResultItem {

    /**
     * Both margins are optional dimension resource ids, and null means no resource is given for
     * that side; the view model passes only bottom, only top, or both.
     */
    data class Divider(
        val topMarginRes: Int? = null,
        val bottomMarginRes: Int? = null,
    ) : PaymentResultItem

    object BackendFeedbackInfo : PaymentResultItem

    data class Summary(
        val currencyCode: CurrencyCode,
        val total: String
    ) : PaymentResultItem

    data class PaymentCard(
        val userCard: UserCard
    ) : PaymentResultItem

    data class PlusPointsCard(
        val plusPoints: Int
    ) : PaymentResultItem

    data class MerchantTitle(
        val merchantTitle: String
    ) : PaymentResultItem

    data class Product(
        val name: String,
        val currencyCode: CurrencyCode,
        val price: String
    ) : PaymentResultItem

    /**
     * Unlike the String amounts of the other rows, the discount is a summed Double, and its label
     * comes from a string resource id.
     */
    data class Discount(
        @StringRes val labelRes: Int,
        val currencyCode: CurrencyCode,
        val discount: Double
    ) : PaymentResultItem

    data class Total(
        val currencyCode: CurrencyCode,
        val sum: String
    ) : PaymentResultItem

    data class CashBack(
        val plusPoints: Int
    ) : PaymentResultItem
}
