package com.yandex.pay.core.time

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * Отметка времени [value] в миллисекундах от эпохи.
 */
class TimeMark(val value: Long) {

    fun elapsedNow(): Duration = (System.currentTimeMillis() - value).milliseconds
}

fun markNow(): TimeMark = TimeMark(System.currentTimeMillis())

/**
 * Значение и время, за которое оно получено.
 */
data class TimedValue<T>(val value: T, val duration: Duration)
