/*
 * Supplies SessionHolder instances built from one MerchantData provider, which get() resolves on
 * every call before handing the result to newInstance.
 */
package com.yandex.pay.metrica;

import com.yandex.pay.MerchantData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionHolder_Factory implements Factory<SessionHolder> {
  /**
   * Held under the name merchantDetailsProvider though it yields MerchantData; the same name
   * appears in create(), and newInstance's parameter is merchantDetails.
   */
  private final Provider<MerchantData> merchantDetailsProvider;

  public SessionHolder_Factory(Provider<MerchantData> merchantDetailsProvider) {
    this.merchantDetailsProvider = merchantDetailsProvider;
  }

  @Override
  public SessionHolder get() {
    return newInstance(merchantDetailsProvider.get());
  }

  public static SessionHolder_Factory create(Provider<MerchantData> merchantDetailsProvider) {
    return new SessionHolder_Factory(merchantDetailsProvider);
  }

  public static SessionHolder newInstance(MerchantData merchantDetails) {
    return new SessionHolder(merchantDetails);
  }
}
