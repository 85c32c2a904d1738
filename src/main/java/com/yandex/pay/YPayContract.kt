/*
 * Activity result contract that builds the payment launch intent through the SDK's intent factory
 * and turns the returned result code and intent into a YPayResult.
 */
package com.yandex.pay

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.yandex.pay.di.sdk.SdkComponentHolder

class YPayContract :
    ActivityResultContract<PaymentData, YPayResult>() {

    companion object {
        const val RESULT_KEY = "result_key"
        const val PAY_RESULT_CODE = 1
    }

    override fun createIntent(context: Context, input: PaymentData): Intent =
        SdkComponentHolder.get().intentFactory.createIntent(context, input)

    /**
     * RESULT_CANCELED maps to Cancelled and code 1 reads the parcelled result. Any other code
     * becomes a Failure.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): YPayResult = when (resultCode) {
        Activity.RESULT_CANCELED -> YPayResult.Cancelled
        PAY_RESULT_CODE -> parseResultFrom(intent)
        else -> YPayResult.Failure("invalid result code", null)
    }

    /**
     * A null intent or a missing extra yields a Failure.
     */
    private fun parseResultFrom(result: Intent?): YPayResult =
        result?.getParcelableExtra<YPayResult>(RESULT_KEY) ?: YPayResult.Failure("invalid intent parsing", null)
}
