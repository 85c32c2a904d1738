/*
 * Supplies DiscountsConverter objects through Dagger's Factory interface; the converter has no
 * dependencies, so get() creates a new one each time.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscountsConverter_Factory implements Factory<DiscountsConverter> {
  @Override
  public DiscountsConverter get() {
    return newInstance();
  }

  public static DiscountsConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscountsConverter newInstance() {
    return new DiscountsConverter();
  }

  // Initialised once by the JVM on first access, giving one shared factory.
  private static final class InstanceHolder {
    private static final DiscountsConverter_Factory INSTANCE = new DiscountsConverter_Factory();
  }
}
