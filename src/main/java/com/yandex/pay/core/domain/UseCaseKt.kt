@file:JvmName("UseCaseKt")

package com.yandex.pay.core.domain

/**
 * Специализация UseCase, использующая Unit в качестве TParams
 */
internal suspend inline fun <T> UseCase<Unit, T>.execute(): T {
    // Same as execute(Unit), for use cases that take no parameters.
    return execute(Unit)
}
