/*
 * Adapts AddCardViewModel_Factory to the AddCardViewModel.Factory interface, turning
 * create(SavedStateHandle) into a call to the delegate's get.
 */
package com.yandex.pay.presentation.addcard;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AddCardViewModel_Factory_Impl implements AddCardViewModel.Factory {
  private final AddCardViewModel_Factory delegateFactory;

  AddCardViewModel_Factory_Impl(AddCardViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddCardViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * Returns an InstanceFactory around one new adapter, so the Provider hands out that same adapter
   * on every get.
   */
  public static Provider<AddCardViewModel.Factory> create(
      AddCardViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AddCardViewModel_Factory_Impl(delegateFactory));
  }
}
