/*
 * Exposes CheckoutWebViewViewModel_Factory through the no-argument
 * CheckoutWebViewViewModel.Factory interface. The static create wraps a single adapter in a Dagger
 * InstanceFactory, and each create() call on that adapter builds a fresh view model.
 */
package com.yandex.pay.presentation.checkoutwebview;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CheckoutWebViewViewModel_Factory_Impl implements CheckoutWebViewViewModel.Factory {
  private final CheckoutWebViewViewModel_Factory delegateFactory;

  CheckoutWebViewViewModel_Factory_Impl(CheckoutWebViewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CheckoutWebViewViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<CheckoutWebViewViewModel.Factory> create(
      CheckoutWebViewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CheckoutWebViewViewModel_Factory_Impl(delegateFactory));
  }
}
