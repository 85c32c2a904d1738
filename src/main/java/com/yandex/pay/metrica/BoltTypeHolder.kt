/*
 * Keeps, for the whole app scope, the bolt type string sent with metrica events. saveTypeBasedOn
 * maps the pay flow to checkout or payment, and clearType restores the out-of-session value.
 */
package com.yandex.pay.metrica

import com.yandex.pay.di.sdk.AppScope
import com.yandex.pay.models.presentation.common.PayFlow
import javax.inject.Inject

/**
Holds the bolt_type attached to every metrica event.
Outside of a pay flow it is "out_from_session".
 */
@AppScope
internal class BoltTypeHolder @Inject constructor() {

    private companion object {
        @Deprecated(
            "We should remove this as soon as possible." +
                " It was here because of compatibility with backend reports",
            ReplaceWith("\"\""),
        )
        private const val OUT_FROM_SESSION = "out_from_session"
    }

    /**
     * The field is volatile so a value written on one thread is seen by threads sending events,
     * and its private setter means only this class changes it.
     */
    @Volatile
    var boltType: String = OUT_FROM_SESSION
        private set

    fun saveTypeBasedOn(payFlow: PayFlow) {
        boltType = when (payFlow) {
            PayFlow.CHECKOUT -> "checkout"
            PayFlow.CLASSIC -> "payment"
        }
    }

    fun clearType() {
        boltType = OUT_FROM_SESSION
    }
}
