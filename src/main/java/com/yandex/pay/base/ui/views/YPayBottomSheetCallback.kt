/*
 * Adapts YPayBottomSheetBehavior.BottomSheetCallback to three lambdas, each defaulting to a no-op,
 * and passes every callback's arguments on unchanged.
 */
package com.yandex.pay.base.ui.views

import android.view.View

public class YPayBottomSheetCallback(
    public val onStateChanged: (View, Int) -> Unit = { _, _ -> },
    public val onSlide: (View, Float) -> Unit = { _, _ -> },
    public val onLayout: (View) -> Unit = {},
) : YPayBottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // The constructor property shares this override's name; the explicit invoke calls the
        // lambda, so the method does not call itself.
        onStateChanged.invoke(bottomSheet, newState)
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        onSlide.invoke(bottomSheet, slideOffset)
    }

    override fun onLayout(bottomSheet: View) {
        onLayout.invoke(bottomSheet)
    }
}
