/*
 * Keeps a single payment sheet in memory for the activity scope; the first saved sheet stays until
 * drop clears it.
 */
package com.yandex.pay.data.paymentsheet

import com.yandex.pay.core.cache.Cache
import com.yandex.pay.di.activity.ActivityScope
import com.yandex.pay.models.domain.PaymentSheet
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

@ActivityScope
internal class PaymentSheetMemoryCache @Inject constructor() : Cache<PaymentSheet> {

    private var paymentSheetRef = AtomicReference<PaymentSheet?>(null)

    override fun get(): PaymentSheet? {
        return paymentSheetRef.get()
    }

    override fun save(value: PaymentSheet) {
        // Stores only while empty, so later saves are ignored until drop.
        paymentSheetRef.compareAndSet(null, value)
    }

    override fun drop() {
        paymentSheetRef.set(null)
    }
}
