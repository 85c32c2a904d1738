package com.yandex.pay.di.activity

/**
 * Common return type for any Subcomponent Factory
 */
internal interface ComponentFactory<out T> {

  /**
   * Create a new component for corresponding subcomponent
   */
  fun create(): T
}
