package com.yandex.pay

import android.view.View

/**
 * Re-applies the button's last state right before the view is drawn.
 */
class YPayButtonOnSizeChangedInlinedDoOnPreDrawClosure(
    private val view: View,
    private val button: YPayButton
) : Runnable {

    override fun run() {
        // Passes the stored state back unchanged; no new state is produced here.
        button.setState(button.lastState)
    }
}
