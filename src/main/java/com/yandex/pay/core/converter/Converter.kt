package com.yandex.pay.core.converter

/**
 * Двухсторонниий конвертер, умеет конвертировать F в T и обратно
 */
internal interface Converter<F, T> : OneWayConverter<F, T> {

    /**
     * Maps T back to F, the opposite direction of convert.
     */
    fun reverse(from: T): F
}
