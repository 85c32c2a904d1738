package com.yandex.pay.core.converter

/**
 * Односторонний конвертер из [F] в [T]
 */
internal interface OneWayConverter<F, T> {

    /**
     * Only F to T. Converter adds the reverse direction.
     */
    fun convert(from: F): T
}
