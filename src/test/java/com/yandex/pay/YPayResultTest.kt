/*
 * Checks that payment results survive being parceled inside an Intent extra: a Success keeps its
 * order id and metadata, and Cancelled comes back as the very same object.
 */
package com.yandex.pay

import android.content.Intent
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YPayResultTest {

    // The checkout answers with the result under YPayContract's key; the app reads it back
    private fun backToTheApp(result: YPayResult): YPayResult? {
        // The whole Intent is written and then rebuilt through Intent.CREATOR, so the extra really
        // goes through parceling instead of handing back the stored object.
        val parcel = Parcel.obtain()
        Intent().putExtra("result_key", result).writeToParcel(parcel, 0)
        // The read has to start from position zero, because after writing, the parcel's position
        // sits at the end of the data.
        parcel.setDataPosition(0)
        return Intent.CREATOR.createFromParcel(parcel)
            .getParcelableExtra("result_key", YPayResult::class.java)
            .also { parcel.recycle() }
    }

    @Test
    fun successAndCancelReachTheApp() {
        val success = backToTheApp(YPayResult.Success(OrderId("order-1"), Metadata("account-7"))) as YPayResult.Success
        assertEquals(listOf("order-1", "account-7"), listOf(success.orderId.value, success.metadata?.value))
        // assertSame, not assertEquals: the test requires the Cancelled singleton itself after
        // unparceling, not an equal copy.
        assertSame(YPayResult.Cancelled, backToTheApp(YPayResult.Cancelled))
    }
}
