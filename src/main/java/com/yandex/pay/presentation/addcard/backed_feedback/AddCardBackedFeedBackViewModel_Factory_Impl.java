/*
 * Adapts the provider-based factory to AddCardBackedFeedBackViewModel.Factory, forwarding each
 * create() to the delegate's get() so every call yields a view model built from current provider
 * values.
 */
package com.yandex.pay.presentation.addcard.backed_feedback;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AddCardBackedFeedBackViewModel_Factory_Impl implements AddCardBackedFeedBackViewModel.Factory {
  private final AddCardBackedFeedBackViewModel_Factory delegateFactory;

  AddCardBackedFeedBackViewModel_Factory_Impl(AddCardBackedFeedBackViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddCardBackedFeedBackViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<AddCardBackedFeedBackViewModel.Factory> create(
      AddCardBackedFeedBackViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this single Impl object on every get(), so all callers share one
    // wrapper.
    return InstanceFactory.create(new AddCardBackedFeedBackViewModel_Factory_Impl(delegateFactory));
  }
}
