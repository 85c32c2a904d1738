/*
 * Lets a host expose its root component, typed by TRootComponent.
 */
package com.yandex.pay.base.architecture.dagger.abstrations

interface IActivityComponentHost<TRootComponent> {

  val component: TRootComponent
}
