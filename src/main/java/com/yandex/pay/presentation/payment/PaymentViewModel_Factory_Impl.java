/*
 * Adapts PaymentViewModel_Factory to PaymentViewModel.Factory: create() forwards to the delegate's
 * get and builds a new view model per call. The static create wraps one adapter in a Dagger
 * InstanceFactory provider.
 */
package com.yandex.pay.presentation.payment;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PaymentViewModel_Factory_Impl implements PaymentViewModel.Factory {
  private final PaymentViewModel_Factory delegateFactory;

  PaymentViewModel_Factory_Impl(PaymentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PaymentViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<PaymentViewModel.Factory> create(PaymentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PaymentViewModel_Factory_Impl(delegateFactory));
  }
}
