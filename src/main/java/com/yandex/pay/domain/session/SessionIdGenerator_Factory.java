/*
 * Supplies SessionIdGenerator objects, each built from the MerchantData returned by the stored
 * provider. create() only wraps the provider, while get() reads it and delegates to newInstance.
 */
package com.yandex.pay.domain.session;

import com.yandex.pay.MerchantData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionIdGenerator_Factory implements Factory<SessionIdGenerator> {
  private final Provider<MerchantData> merchantDataProvider;

  public SessionIdGenerator_Factory(Provider<MerchantData> merchantDataProvider) {
    this.merchantDataProvider = merchantDataProvider;
  }

  @Override
  public SessionIdGenerator get() {
    return newInstance(merchantDataProvider.get());
  }

  public static SessionIdGenerator_Factory create(
      Provider<MerchantData> merchantDataProvider) {
    return new SessionIdGenerator_Factory(merchantDataProvider);
  }

  /**
   * Usable directly when a MerchantData object is already available.
   */
  public static SessionIdGenerator newInstance(MerchantData merchantData) {
    return new SessionIdGenerator(merchantData);
  }
}
