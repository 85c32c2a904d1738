/*
 * Reads dark mode and orientation from the current configuration. The night check masks uiMode
 * first, so the other mode bits do not affect it.
 */
package com.yandex.pay.core.utils

import android.content.res.Configuration
import android.content.res.Resources

internal val Resources.isDarkMode: Boolean
    get() = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

internal fun Resources.isLandscape(): Boolean = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

internal fun Resources.isPortrait(): Boolean = configuration.orientation == Configuration.ORIENTATION_PORTRAIT
