/*
 * Single-method factory producing a T; as a fun interface it accepts a lambda.
 */
package com.yandex.pay.base.architecture.dagger.abstrations

fun interface IComponentFactory<T> {

  fun create(): T
}
