/*
 * Wraps an Int cashback value in an internal inline class, keeping it distinct from plain Ints.
 */
package com.yandex.pay.models.domain

import kotlin.jvm.JvmInline

@JvmInline
internal value class ButtonCashback(val value: Int)
