/*
 * An inline wrapper that gives a cookie string its own distinct type.
 */
package com.yandex.pay.models.domain

import kotlin.jvm.JvmInline

@JvmInline
internal value class Cookie(val value: String)
