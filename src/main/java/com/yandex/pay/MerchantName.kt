package com.yandex.pay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Merchant name.
 */
@Serializable
@Parcelize
class MerchantName(val value: String) : Parcelable
