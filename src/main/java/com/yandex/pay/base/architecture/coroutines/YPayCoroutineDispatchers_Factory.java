/*
 * Supplies YPayCoroutineDispatchers through the Dagger Factory interface; get and newInstance
 * build a new dispatchers object on each call, while create always returns one shared factory.
 */
package com.yandex.pay.base.architecture.coroutines;

import com.yandex.pay.core.coroutines.YPayCoroutineDispatchers;

import dagger.internal.Factory;

public final class YPayCoroutineDispatchers_Factory implements Factory<YPayCoroutineDispatchers> {
  @Override
  public YPayCoroutineDispatchers get() {
    return newInstance();
  }

  public static YPayCoroutineDispatchers_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static YPayCoroutineDispatchers newInstance() {
    return new YPayCoroutineDispatchers();
  }

  /**
   * The shared factory is built the first time create touches this holder class, using the JVM's
   * lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final YPayCoroutineDispatchers_Factory INSTANCE = new YPayCoroutineDispatchers_Factory();
  }
}
