/*
 * Shows a snackbar with the icon drawn at the start of its message. If the material text view is
 * not found, the snackbar is shown without the icon.
 */
package com.yandex.pay.core.utils

import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.google.android.material.snackbar.Snackbar

internal fun showErrorSnackbar(view: View, message: String, duration: Int, @DrawableRes icon: Int) {
    Snackbar.make(view, message, duration).apply {
        this.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            ?.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
    }.show()
}
