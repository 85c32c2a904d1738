/*
 * Holds view helpers. One draws a TextView's text with a horizontal gradient. Another locks a view
 * by dimming it to 40% alpha and turning off clicks and enabled state, and the Group variant
 * applies that lock to each referenced view.
 */
package com.yandex.pay.extensions

import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group

internal fun TextView.setGradientText(text: CharSequence, colorsArray: IntArray) {
    val bounds = Rect()
    val textPaint = paint
    textPaint.getTextBounds(text.toString(), 0, text.toString().length, bounds)
    // The gradient spans the measured text width horizontally and textSize vertically, with CLAMP
    // extending the end colors beyond it. The shader is set on the view's paint, so it stays for
    // later text.
    val shader = LinearGradient(
        0f, 0f, bounds.width().toFloat(), textSize, colorsArray, null, Shader.TileMode.CLAMP
    )
    setText(text)
    textPaint.shader = shader
}

private const val DISABLED_ALPHA = 0.4f
private const val NORMAL_ALPHA = 1f

internal fun View.setLocked(isLocked: Boolean) {
    this.alpha = if (isLocked) DISABLED_ALPHA else NORMAL_ALPHA
    this.isClickable = !isLocked
    this.isEnabled = !isLocked
}

internal fun Group.setLocked(isLocked: Boolean) {
    // Ids are looked up from rootView, and any id not found there is skipped by the safe call.
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id)?.setLocked(isLocked)
    }
}
