/*
 * Initialises the SDK, builds the contract intent for a purchase with an order id and metadata,
 * and launches YPayActivity from it. The test then checks that the fragment in ypay_container is
 * AuthFragment. The main looper is idled after setup so that work posted during start-up has run
 * before the container is inspected.
 */
package com.yandex.pay.presentation

import android.os.Looper
import com.yandex.pay.CurrencyCode
import com.yandex.pay.Locale
import com.yandex.pay.MerchantData
import com.yandex.pay.MerchantId
import com.yandex.pay.MerchantName
import com.yandex.pay.MerchantUrl
import com.yandex.pay.Metadata
import com.yandex.pay.OrderId
import com.yandex.pay.PaymentCart
import com.yandex.pay.PaymentData
import com.yandex.pay.Product
import com.yandex.pay.Quantity
import com.yandex.pay.R
import com.yandex.pay.YPayApiEnvironment
import com.yandex.pay.YPayConfig
import com.yandex.pay.YPayContract
import com.yandex.pay.YPaySdk
import com.yandex.pay.presentation.auth.AuthFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YPayActivityTest {

    @Test
    fun opensFromTheContractIntentOnTheSignInScreen() {
        // As YandexPay (the glue) sets up the SDK and launches the contract for a purchase
        val context = RuntimeEnvironment.getApplication()
        YPaySdk.init(
            context,
            YPayConfig(
                MerchantData(MerchantId("merchant-1"), MerchantName("Brararia"), MerchantUrl("https://brararia.example")),
                YPayApiEnvironment.PROD,
                Locale.SYSTEM,
            ),
        )
        val intent = YPayContract().createIntent(
            context,
            PaymentData(
                PaymentCart(listOf(Product("gems_100", null, Quantity("1")))),
                CurrencyCode.RUB,
                OrderId("order-1"),
                Metadata("account-7"),
            ),
        )

        val controller = Robolectric.buildActivity(YPayActivity::class.java, intent).setup()
        // Runs the pending main-thread tasks, such as fragment transactions committed during
        // start-up, before the lookup.
        shadowOf(Looper.getMainLooper()).idle()

        // No one is signed in yet: the first screen is the sign-in
        val screen = controller.get().supportFragmentManager.findFragmentById(R.id.ypay_container)
        // The found fragment goes into the assertion message, so a failure shows which screen
        // opened instead.
        assertTrue("first screen: $screen", screen is AuthFragment)
        // Takes the activity down to the destroyed state before the test ends.
        controller.pause().stop().destroy()
    }
}
