package com.yandex.pay.core.utils

import androidx.lifecycle.SavedStateHandle

private const val INITIAL_LAUNCH_KEY = "ypay_initial_launch"

/** true только при первом вызове для [SavedStateHandle] (не после пересоздания). */
internal fun SavedStateHandle.getAndMarkInitialLaunch(): Boolean {
    val initialLaunch = !contains(INITIAL_LAUNCH_KEY)
    set(INITIAL_LAUNCH_KEY, false)
    return initialLaunch
}
