/*
 * Supplies TransferOperatorConverter objects through Dagger's Factory interface; no constructor
 * arguments are needed, so every get() builds a new converter.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransferOperatorConverter_Factory implements Factory<TransferOperatorConverter> {
  @Override
  public TransferOperatorConverter get() {
    return newInstance();
  }

  public static TransferOperatorConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransferOperatorConverter newInstance() {
    return new TransferOperatorConverter();
  }

  // Lazy holder: the single factory is created only when create() first reads INSTANCE.
  private static final class InstanceHolder {
    private static final TransferOperatorConverter_Factory INSTANCE = new TransferOperatorConverter_Factory();
  }
}
