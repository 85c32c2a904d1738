/*
 * Shows and hides the soft keyboard for a view through the InputMethodManager taken from that
 * view's context.
 */
package com.yandex.pay.core.common

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Хелпер для работы с клавиатурой
 */
internal object Keyboard {
    private fun inputMethodManager(view: View) =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    fun show(view: View) {
        // Posted to the view's message queue, so the request runs after work already queued there.
        view.post {
            inputMethodManager(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun hide(view: View) {
        inputMethodManager(view).hideSoftInputFromWindow(view.windowToken, 0)
    }
}
