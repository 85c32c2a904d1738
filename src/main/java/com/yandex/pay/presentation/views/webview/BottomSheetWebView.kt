/*
 * Locks dragging of a bound bottom sheet while the page is scrolled down, and unlocks it near the
 * top. Scroll callbacks publish Idle or ScrollInProgress into a state flow, and a collector
 * started on attach turns each state into the sheet's isDraggable flag. The coroutine scope exists
 * only between attach and detach, and detaching re-enables dragging.
 */
package com.yandex.pay.presentation.views.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class BottomSheetWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : WebView(context, attrs, defStyleAttr, defStyleRes) {

    private var scope: CoroutineScope? = null

    private val _verticalScrollState = MutableStateFlow<VerticalScrollState>(VerticalScrollState.Idle)
    val verticalScrollState: StateFlow<VerticalScrollState>
        get() = _verticalScrollState

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new scope is made on each attach because detach cancels it and sets it to null; while
        // it is null, scroll events are dropped.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        startInternalListening()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope?.cancel()
        // Leaves the sheet draggable once the collector is cancelled, so it cannot stay locked.
        bottomSheetBehavior?.isDraggable = true
        scope = null
    }

    private fun startInternalListening() {
        scope?.launch {
            // StateFlow skips values equal to the current one, so repeated scrolls in the same
            // zone do not set the flag again.
            verticalScrollState.collect { state ->
                if (state is VerticalScrollState.Idle) {
                    bottomSheetBehavior?.isDraggable = true
                } else if (state is VerticalScrollState.ScrollInProgress) {
                    bottomSheetBehavior?.isDraggable = false
                }
            }
        }
    }

    override fun onScrollChanged(currentHorizontalScroll: Int, currentVerticalScroll: Int,
                                 oldHorizontalScroll: Int, oldcurrentVerticalScroll: Int) {
        super.onScrollChanged(currentHorizontalScroll, currentVerticalScroll,
            oldHorizontalScroll, oldcurrentVerticalScroll)
        // Near the top the sheet may be dragged; further down the page keeps the scroll gesture
        scope?.launch(Dispatchers.Default) {
            // With a threshold of 30, a vertical offset of 29 gives Idle and an offset of 30 gives
            // ScrollInProgress.
            if (currentVerticalScroll < SCROLL_DELTA_PIXELS) {
                _verticalScrollState.emit(VerticalScrollState.Idle)
            } else {
                _verticalScrollState.emit(VerticalScrollState.ScrollInProgress)
            }
        }
    }

    /**
     * The collector reads this field on each new state, so binding after attach takes effect at
     * the next state change.
     */
    fun bindToBottomSheetBehavior(bottomSheetBehavior: BottomSheetBehavior<*>) {
        this.bottomSheetBehavior = bottomSheetBehavior
    }

    companion object {
        private const val SCROLL_DELTA_PIXELS = 30
    }
}
