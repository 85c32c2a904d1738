package com.yandex.pay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Товар корзины: id, сумма (необязательная) и количество.
 */
@Parcelize
class Product(
    val id: String,
    val total: String?,
    val quantity: Quantity,
) : Parcelable
