/*
 * Stores boolean flags in SharedPreferences under each Flag's key, and reads a missing flag as
 * false.
 */
package com.yandex.pay.data.flags

import android.content.SharedPreferences
import com.yandex.pay.di.session.SessionScope
import javax.inject.Inject

@SessionScope
internal class AppFlagsFileCache @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {

    fun getFlag(flag: Flag): Boolean {
        return sharedPreferences.getBoolean(flag.key, false)
    }

    /**
     * apply makes the value readable at once but writes it to disk later.
     */
    fun putFlag(flag: Flag, value: Boolean) {
        sharedPreferences
            .edit()
            .putBoolean(flag.key, value)
            .apply()
    }

    fun drop() {
        // clear removes every key in these preferences, including keys not defined by Flag.
        sharedPreferences.edit().clear().apply()
    }

    enum class Flag(
        val key: String
    ) {
        SHOW_LEGAL("show_legal")
    }
}
