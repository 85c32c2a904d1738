package com.yandex.pay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Order metadata of the merchant.
 */
@Parcelize
class Metadata(val value: String) : Parcelable
