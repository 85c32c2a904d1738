@file:JvmName("FlowUseCaseKt")

package com.yandex.pay.core.domain

import kotlinx.coroutines.flow.Flow

/**
 * Специализация FlowUseCase, использующая Unit в качестве TParams
 */
internal fun <T> FlowUseCase<Unit, T>.execute(): Flow<T> {
    // Lets Unit-parameter flow use cases be called as execute() with no argument.
    return execute(Unit)
}
