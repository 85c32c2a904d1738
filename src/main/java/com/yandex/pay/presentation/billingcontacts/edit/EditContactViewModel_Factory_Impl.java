/*
 * Implements EditContactViewModel.Factory by forwarding each create(handle) to the delegate's
 * get(handle), so the SavedStateHandle comes from the caller and not from injection.
 */
package com.yandex.pay.presentation.billingcontacts.edit;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EditContactViewModel_Factory_Impl implements EditContactViewModel.Factory {
  private final EditContactViewModel_Factory delegateFactory;

  EditContactViewModel_Factory_Impl(EditContactViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditContactViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<EditContactViewModel.Factory> create(
      EditContactViewModel_Factory delegateFactory) {
    // InstanceFactory returns this one Impl object on every provider get(), so all callers share
    // it.
    return InstanceFactory.create(new EditContactViewModel_Factory_Impl(delegateFactory));
  }
}
