package com.yandex.pay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Корзина заказа.
 */
@Parcelize
class PaymentCart(val items: List<Product>) : Parcelable
