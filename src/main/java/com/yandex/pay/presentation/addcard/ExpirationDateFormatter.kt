/*
 * Rewrites the expiry field in place after each edit so that typed digits end up as MM/YY, and
 * drops a trailing separator on deletion so backspace can get past it.
 */
package com.yandex.pay.presentation.addcard

import android.text.Editable
import javax.inject.Inject

/**
 * Keeps the expiry date input in the MM/YY form while the user types
 */
internal class ExpirationDateFormatter @Inject constructor() {

    fun formatContent(editable: Editable, changeWasAddition: Boolean) {
        if (changeWasAddition) {
            // A first digit from 2 to 9 can only be a one-digit month, so "5" becomes "05", and
            // the next line then makes it "05/".
            if (editable.length == 1 && editable[0] in '2'..'9') editable.insert(0, "0")
            if (editable.length == 2 && editable.toString().all { it.isDigit() }) editable.append(SEPARATOR)
            // A third character typed straight after two digits gets the separator put in front of
            // it: "123" becomes "12/3".
            if (editable.length == 3 && editable[2] != SEPARATOR) editable.insert(2, SEPARATOR.toString())
        } else if (editable.length == 3 && editable[2] == SEPARATOR) {
            // Deleting the "3" from "12/3" leaves "12/", and the slash is removed with it, giving
            // "12".
            editable.delete(2, 3)
        }
    }

    private companion object {
        const val SEPARATOR = '/'
    }
}
