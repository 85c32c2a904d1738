/*
 * Supplies YPayIntentFactory instances for Dagger. create always hands back one shared factory,
 * held in InstanceHolder and built the first time create runs, while each get call builds a new
 * YPayIntentFactory.
 */
package com.yandex.pay.navigation;

import dagger.internal.Factory;

public final class YPayIntentFactory_Factory implements Factory<YPayIntentFactory> {
  @Override
  public YPayIntentFactory get() {
    return newInstance();
  }

  public static YPayIntentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static YPayIntentFactory newInstance() {
    return new YPayIntentFactory();
  }

  private static final class InstanceHolder {
    private static final YPayIntentFactory_Factory INSTANCE = new YPayIntentFactory_Factory();
  }
}
