/*
 * Visibility helpers and dp conversions. The conversions use the system display density: for
 * example, 30 px at density 3.0 gives 10 dp.
 */
package com.yandex.pay.core.utils

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes

internal fun View.show() {
    visibility = View.VISIBLE
}

internal fun View.hide() {
    // GONE rather than INVISIBLE, so the view also gives up its layout space.
    visibility = View.GONE
}

internal fun View.setVisible(visible: Boolean) {
    if (visible) show() else hide()
}

internal fun TextView.setTextOrHide(text: CharSequence?) {
    // Null and empty text both hide the view, and the old text stays on it.
    if (text.isNullOrEmpty()) {
        hide()
    } else {
        this.text = text
        show()
    }
}

internal fun View.getCompatDrawable(@DrawableRes id: Int): Drawable? = context.getCompatDrawable(id)

/** Пиксели в dp. */
internal val Int.toDp: Float
    get() = this / Resources.getSystem().displayMetrics.density

/** dp в пиксели. */
internal fun Int.dpF(): Float = this * Resources.getSystem().displayMetrics.density
