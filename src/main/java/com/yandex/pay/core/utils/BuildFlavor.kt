package com.yandex.pay.core.utils

/** Сборка SDK релизная (не debug). */
internal fun isDebugBuild(): Boolean = false

/** Сборка SDK продовая (не stage-флейвор). */
internal fun isStageFlavor(): Boolean = false
