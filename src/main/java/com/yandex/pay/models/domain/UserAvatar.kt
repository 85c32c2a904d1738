/*
 * Wraps a Drawable in its own inline type for user avatars.
 */
package com.yandex.pay.models.domain

import android.graphics.drawable.Drawable
import kotlin.jvm.JvmInline

@JvmInline
public value class UserAvatar(public val image: Drawable)
