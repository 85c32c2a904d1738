/*
 * Small Context helpers that read resources and the configuration, plus a theme attribute
 * resolver.
 */
package com.yandex.pay.core.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.yandex.pay.models.presentation.LanguageCode

internal fun Context.getCompatDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

internal fun Context.getDimension(@DimenRes id: Int): Float = resources.getDimension(id)

/**
 * Takes the first entry of the configuration's locale list.
 */
internal fun Context.getCurrentLocale(): java.util.Locale = resources.configuration.locales[0]

/**
 * Keeps only the night-mode bits of uiMode, for comparison with UI_MODE_NIGHT_YES or
 * UI_MODE_NIGHT_NO.
 */
internal fun Context.getNightModeFlags(): Int = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

/** Строка [id] на языке [languageCode], независимо от языка системы. */
internal fun Context.getStringWithLocale(languageCode: LanguageCode, @StringRes id: Int): String {
    // Works on a copy of the configuration, so the receiver's own resources keep their locale. A
    // new configuration context is built on every call.
    val configuration = Configuration(resources.configuration).apply {
        setLocale(java.util.Locale(languageCode.code))
    }
    return createConfigurationContext(configuration).getString(id)
}

internal fun Context.createIntent(clazz: Class<out Activity>): Intent = Intent(this, clazz)

@ColorInt
internal fun resolveColor(theme: Resources.Theme, @AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    // Passing true follows attribute references to the final value. data is a color only when the
    // attribute resolves to one.
    theme.resolveAttribute(attr, typedValue, true)
    return typedValue.data
}
