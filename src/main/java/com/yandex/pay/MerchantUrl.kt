package com.yandex.pay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Merchant url.
 */
@Serializable
@Parcelize
class MerchantUrl(val value: String) : Parcelable
