package com.yandex.pay.core.cache

/**
 * Single-slot store: save, get and drop act on one value of T, not on a keyed set.
 */
internal interface Cache<T> {
    /**
     * Сохранить значение [T] в кэш
     */
    fun save(value: T)

    /**
     * Получить значение [T] из кэша
     */
    fun get(): T?

    /**
     * Удалить данные из кэша
     */
    fun drop()
}
