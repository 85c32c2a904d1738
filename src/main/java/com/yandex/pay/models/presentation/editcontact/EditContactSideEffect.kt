/*
 * One-shot edit-screen effects: dismiss the dialog, or show an error with string, icon and
 * duration.
 */
package com.yandex.pay.models.presentation.editcontact

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

internal sealed interface EditContactSideEffect {

    object RemoveDialog : EditContactSideEffect

    class Error(@StringRes val errorMessage: Int, @DrawableRes val icon: Int, val duration: Int) : EditContactSideEffect
}
