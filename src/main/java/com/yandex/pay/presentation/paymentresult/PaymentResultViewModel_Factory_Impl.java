/*
 * Presents PaymentResultViewModel_Factory as the PaymentResultViewModel.Factory interface, whose
 * no-argument create returns a fresh view model from the delegate.
 */
package com.yandex.pay.presentation.paymentresult;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PaymentResultViewModel_Factory_Impl implements PaymentResultViewModel.Factory {
  private final PaymentResultViewModel_Factory delegateFactory;

  PaymentResultViewModel_Factory_Impl(PaymentResultViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PaymentResultViewModel create() {
    return delegateFactory.get();
  }

  // InstanceFactory makes a Provider that returns this same adapter on every call, while the view
  // models it creates stay distinct.
  public static Provider<PaymentResultViewModel.Factory> create(
      PaymentResultViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PaymentResultViewModel_Factory_Impl(delegateFactory));
  }
}
