package com.yandex.pay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Order id.
 */
@Parcelize
class OrderId(val value: String) : Parcelable
