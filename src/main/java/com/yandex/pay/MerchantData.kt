/*
 * Bundles a merchant's id, name and url into one Parcelable value.
 */
package com.yandex.pay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MerchantData(
    val id: MerchantId,
    val name: MerchantName,
    val url: MerchantUrl,
) : Parcelable
