/*
 * Extends a bottom sheet behavior so that, while webViewLock is set, touch moves going up the
 * screen are not intercepted by the sheet, and all other events go to the base behavior.
 */
package com.yandex.pay.presentation.views.webview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.yandex.pay.base.ui.views.YPayBottomSheetBehavior

class WebViewBottomSheetBehavior<T : View> : YPayBottomSheetBehavior<T> {

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Y of the last DOWN or MOVE event seen while locked, compared with each new MOVE.
     */
    private var lastTouchY = 0f
    var webViewLock = false

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: T,
        event: MotionEvent
    ): Boolean {
        if (webViewLock) {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> lastTouchY = event.y
                MotionEvent.ACTION_MOVE -> {
                    // While locked, upward drags are left to the web view instead of the sheet
                    if (lastTouchY - event.y > 0) {
                        // For example, 500 then 480 gives 20 > 0, so the move is not intercepted.
                        lastTouchY = event.y
                        return false
                    } else {
                        lastTouchY = event.y
                    }
                }
            }
        }
        // Reached for zero or downward moves, other actions, and whenever unlocked.
        return super.onInterceptTouchEvent(parent, child, event)
    }
}
