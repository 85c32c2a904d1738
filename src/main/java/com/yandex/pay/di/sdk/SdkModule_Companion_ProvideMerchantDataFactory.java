/*
 * Obtains the MerchantData for the SDK's YPayConfig: get() fetches the config from its provider
 * and hands it to SdkModule's companion provideMerchantData. Nothing is cached, so each get() call
 * repeats the lookup.
 */
package com.yandex.pay.di.sdk;

import com.yandex.pay.MerchantData;
import com.yandex.pay.YPayConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkModule_Companion_ProvideMerchantDataFactory implements Factory<MerchantData> {
  private final Provider<YPayConfig> configProvider;

  public SdkModule_Companion_ProvideMerchantDataFactory(Provider<YPayConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public MerchantData get() {
    return provideMerchantData(configProvider.get());
  }

  public static SdkModule_Companion_ProvideMerchantDataFactory create(
      Provider<YPayConfig> configProvider) {
    return new SdkModule_Companion_ProvideMerchantDataFactory(configProvider);
  }

  /**
   * A null MerchantData from the module triggers a NullPointerException.
   */
  public static MerchantData provideMerchantData(YPayConfig config) {
    return Preconditions.checkNotNullFromProvides(SdkModule.Companion.provideMerchantData(config));
  }
}
