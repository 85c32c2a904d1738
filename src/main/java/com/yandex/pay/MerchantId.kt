package com.yandex.pay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Merchant id.
 */
@Serializable
@Parcelize
class MerchantId(val value: String) : Parcelable
