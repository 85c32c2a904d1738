/*
 * Builds the Intent that launches YPayActivity, carrying the payment data as an extra.
 */
package com.yandex.pay.navigation

import android.content.Context
import android.content.Intent
import com.yandex.pay.PaymentData
import com.yandex.pay.core.utils.createIntent
import com.yandex.pay.di.sdk.AppScope
import com.yandex.pay.presentation.YPayActivity
import javax.inject.Inject

@AppScope
internal class YPayIntentFactory @Inject constructor() {

    fun createIntent(context: Context, paymentData: PaymentData): Intent {
        return context.createIntent(YPayActivity::class.java).apply {
            // With both flags, an instance of the activity already in the task has the activities
            // above it cleared and receives this intent instead of a new instance being created.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The reading side must use this exact key string.
            putExtra("payment_data_extra_key", paymentData)
        }
    }
}
