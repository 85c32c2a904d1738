/*
 * Passes flag reads and writes straight to AppFlagsFileCache. After invalidate, every flag reads
 * as false until it is set again.
 */
package com.yandex.pay.data.flags

import com.yandex.pay.di.session.SessionScope
import javax.inject.Inject

@SessionScope
internal class AppFlagsRepository @Inject constructor(
    private val appFlagsFileCache: AppFlagsFileCache
) {

    fun getFlag(flag: AppFlagsFileCache.Flag): Boolean {
        return appFlagsFileCache.getFlag(flag)
    }

    fun putFlag(flag: AppFlagsFileCache.Flag, value: Boolean) {
        appFlagsFileCache.putFlag(flag, value)
    }

    fun invalidate() {
        appFlagsFileCache.drop()
    }
}
