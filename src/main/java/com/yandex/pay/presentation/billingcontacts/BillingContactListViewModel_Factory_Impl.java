/*
 * Implements BillingContactListViewModel.Factory by passing the caller's SavedStateHandle straight
 * to the delegate's get(), so the handle must come from whoever calls create.
 */
package com.yandex.pay.presentation.billingcontacts;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BillingContactListViewModel_Factory_Impl implements BillingContactListViewModel.Factory {
  private final BillingContactListViewModel_Factory delegateFactory;

  BillingContactListViewModel_Factory_Impl(BillingContactListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BillingContactListViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<BillingContactListViewModel.Factory> create(
      BillingContactListViewModel_Factory delegateFactory) {
    // Wrapped once in InstanceFactory, so every provider get() returns this same Impl.
    return InstanceFactory.create(new BillingContactListViewModel_Factory_Impl(delegateFactory));
  }
}
