package com.yandex.pay

import android.content.Context
import com.yandex.pay.di.sdk.SdkComponentHolder

/**
 * Точка входа SDK: [init] вызывается до использования YPayContract и YPayButton.
 */
object YPaySdk {

    fun init(context: Context, config: YPayConfig) {
        SdkComponentHolder.init(context, yPayConfig = config)
    }
}
