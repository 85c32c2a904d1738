package com.yandex.pay.core.converter

/**
 * Односторонний конвертер из [F] в [T] с параметрами [P]
 */
internal interface OneWayParamConverter<P, F, T> {

    /**
     * param is extra input for the conversion, separate from the converted value.
     */
    fun convert(param: P, from: F): T
}
