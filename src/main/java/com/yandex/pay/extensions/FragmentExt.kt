/*
 * Reads the full display height in pixels from the fragment's resources.
 */
package com.yandex.pay.extensions

import androidx.fragment.app.Fragment

internal fun Fragment.getScreenHeight(): Int = resources.displayMetrics.heightPixels
