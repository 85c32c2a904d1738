package com.yandex.pay.core.utils

internal fun <T> lazyUnsafe(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

internal fun String?.nullIfEmpty(): String? = if (isNullOrEmpty()) null else this

/** Телефон в виде, который принимает бэкенд: только "+" и цифры. */
internal fun String.toPhoneServerStyle(): String = filter { it.isDigit() || it == '+' }

internal fun <T> MutableList<T>.addIfNotNull(item: T?) {
    if (item != null) add(item)
}
