/*
 * Holds either no value or one value. Empty is a plain class, so two Empty instances are never
 * equal.
 */
package com.yandex.pay.models.domain

internal sealed interface State<out T> {
    class Empty<T> : State<T>
    class Data<out T>(val value: T) : State<T>
}
