/*
 * A single-method contract: validate returns true when the value passes, and as a fun interface it
 * can be supplied as a lambda.
 */
package com.yandex.pay.presentation.addcard.validators

internal fun interface Validator<T> {
    fun validate(verifiable: T): Boolean
}
