/*
 * Provides WebPaymentSheetConverter objects through Dagger's Factory interface; the converter
 * needs no dependencies, so each get() returns a newly constructed instance.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebPaymentSheetConverter_Factory implements Factory<WebPaymentSheetConverter> {
  @Override
  public WebPaymentSheetConverter get() {
    return newInstance();
  }

  public static WebPaymentSheetConverter_Factory create() {
    // Every caller receives the same factory, which InstanceHolder creates on first access.
    return InstanceHolder.INSTANCE;
  }

  public static WebPaymentSheetConverter newInstance() {
    return new WebPaymentSheetConverter();
  }

  private static final class InstanceHolder {
    private static final WebPaymentSheetConverter_Factory INSTANCE = new WebPaymentSheetConverter_Factory();
  }
}
