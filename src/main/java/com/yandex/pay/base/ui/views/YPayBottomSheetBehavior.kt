/*
 * Extends BottomSheetBehavior so that callbacks of the nested BottomSheetCallback type also
 * receive onLayout with the sheet after each onLayoutChild. addBottomSheetCallback registers every
 * callback with the base class and also keeps the nested-type ones in layoutCallbacks.
 * removeBottomSheetCallback removes the callback from both.
 */
package com.yandex.pay.base.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * BottomSheetBehavior whose callbacks also hear of each layout of the sheet.
 */
open class YPayBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    /**
     * Holds only the callbacks that are instances of the nested type, in the order they were
     * added.
     */
    private val layoutCallbacks = mutableListOf<BottomSheetCallback>()

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun addBottomSheetCallback(callback: BottomSheetBehavior.BottomSheetCallback) {
        super.addBottomSheetCallback(callback)
        if (callback is BottomSheetCallback) layoutCallbacks.add(callback)
    }

    override fun removeBottomSheetCallback(callback: BottomSheetBehavior.BottomSheetCallback) {
        super.removeBottomSheetCallback(callback)
        layoutCallbacks.remove(callback)
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        val handled = super.onLayoutChild(parent, child, layoutDirection)
        // Runs after the base layout, so listeners see the sheet already laid out; the base return
        // value is passed on unchanged.
        layoutCallbacks.forEach { it.onLayout(child) }
        return handled
    }

    abstract class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {

        open fun onLayout(bottomSheet: View) = Unit
    }
}
