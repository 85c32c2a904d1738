/*
 * Finds the view with the handle id in the activity window and returns its BottomSheetBehavior, or
 * null when that view is missing.
 */
package com.yandex.pay.presentation.extensions

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.pay.R

internal fun Fragment.findRootBottomSheetBehavior(): BottomSheetBehavior<*>? {
  return requireActivity()
    .window
    .findViewById<View>(R.id.yandexpay_window_with_handle)
    ?.let { BottomSheetBehavior.from(it) }
}
