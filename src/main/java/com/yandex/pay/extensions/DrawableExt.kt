/*
 * Looks up a drawable and sets its bounds from two dimension resources, so callers receive a
 * drawable already sized.
 */
package com.yandex.pay.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.yandex.pay.core.utils.getCompatDrawable

/**
 * Drawable with bounds of the given dimensions, ready for setCompoundDrawables.
 */
internal fun Context.getResizedDrawable(
    @DrawableRes drawableId: Int,
    @DimenRes targetWidth: Int,
    @DimenRes targetHeight: Int,
): Drawable? = getCompatDrawable(drawableId)?.apply {
    // Each dimension resource becomes whole pixels and the bounds start at the origin; if the
    // drawable is missing, null is returned and nothing is sized.
    setBounds(0, 0, resources.getDimensionPixelSize(targetWidth), resources.getDimensionPixelSize(targetHeight))
}
