/*
 * Receives the outcomes of a 3DS challenge from the view model.
 */
package com.yandex.pay.presentation.confirm3ds

internal interface Confirm3DSResultHandler {

    fun onAuthorized()

    fun onSuccess()

    fun onCancel()

    fun onError(error: Throwable)
}
