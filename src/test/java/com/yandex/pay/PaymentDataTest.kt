/*
 * Round-trips PaymentData through an Intent that is written to a Parcel and read back. It checks
 * that the cart item, currency, order id and metadata survive the trip.
 */
package com.yandex.pay

import android.content.Intent
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentDataTest {

    @Test
    fun paymentDataSurvivesTheIntentToTheCheckout() {
        // Built as YandexPay.buy builds it, carried as YPayIntentFactory puts it in the intent
        val sent = PaymentData(
            PaymentCart(listOf(Product("gems_100", null, Quantity("1")))),
            CurrencyCode.RUB,
            OrderId("order-1"),
            Metadata("account-7"),
        )
        val parcel = Parcel.obtain()
        Intent().putExtra("payment_data_extra_key", sent).writeToParcel(parcel, 0)
        // Writing leaves the parcel's position at its end, so reading must start again from 0.
        parcel.setDataPosition(0)
        val received = Intent.CREATOR.createFromParcel(parcel)
            .getParcelableExtra("payment_data_extra_key", PaymentData::class.java)!!
        parcel.recycle()

        val product = received.cart.items.single()
        // The null product total must still be null after the trip.
        assertEquals(listOf("gems_100", null, "1"), listOf(product.id, product.total, product.quantity.count))
        assertEquals(CurrencyCode.RUB, received.currencyCode)
        assertEquals("order-1", received.orderId?.value)
        assertEquals("account-7", received.metadata?.value)
    }
}
