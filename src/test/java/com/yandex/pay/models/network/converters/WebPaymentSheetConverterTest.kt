/*
 * Converts a PaymentSheet with the SYSTEM locale into the web DTO and compares its JSON. The JVM
 * default locale is set to English during the conversion, so SYSTEM resolves to "en".
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.CurrencyCode
import com.yandex.pay.Locale
import com.yandex.pay.MerchantId
import com.yandex.pay.Metadata
import com.yandex.pay.OrderId
import com.yandex.pay.PaymentCart
import com.yandex.pay.Product
import com.yandex.pay.Quantity
import com.yandex.pay.models.domain.PaymentSheet
import com.yandex.pay.models.network.WebPaymentSheetDto
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebPaymentSheetConverterTest {

    @Test
    fun paymentSheetReachesTheCheckoutPageInTheDeviceLanguage() {
        val sheet = PaymentSheet(
            merchantId = MerchantId("merchant-1"),
            currencyCode = CurrencyCode.RUB,
            cart = PaymentCart(listOf(Product("gems_100", null, Quantity("1")))),
            orderId = OrderId("order-1"),
            locale = Locale.SYSTEM,
            metadata = Metadata("account-7"),
        )
        // The default locale is process-wide, so it is saved first and put back right after
        // convert, keeping the change away from other tests.
        val defaultLocale = java.util.Locale.getDefault()
        java.util.Locale.setDefault(java.util.Locale.ENGLISH)
        val dto = WebPaymentSheetConverter().convert(sheet)
        java.util.Locale.setDefault(defaultLocale)

        // The product's null price leaves no key in the items. The DTO adds "version":3 and wraps
        // the quantity as {"count":"1"}.
        assertEquals(
            """{"version":3,"merchantId":"merchant-1","currencyCode":"RUB",""" +
                """"cart":{"items":[{"productId":"gems_100","quantity":{"count":"1"}}]},""" +
                """"orderId":"order-1","locale":"en","metadata":"account-7"}""",
            Json.encodeToString(WebPaymentSheetDto.serializer(), dto),
        )
    }
}
