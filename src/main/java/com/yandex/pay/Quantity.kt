package com.yandex.pay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Количество товара.
 */
@Parcelize
class Quantity(val count: String) : Parcelable
