/*
 * Adapts YPayActivityViewModel_Factory to the YPayActivityViewModel.Factory interface by
 * forwarding create(SavedStateHandle) to the delegate's get.
 */
package com.yandex.pay.presentation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class YPayActivityViewModel_Factory_Impl implements YPayActivityViewModel.Factory {
  private final YPayActivityViewModel_Factory delegateFactory;

  YPayActivityViewModel_Factory_Impl(YPayActivityViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public YPayActivityViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * Wraps one new adapter in an InstanceFactory, so every call to the returned Provider's get
   * yields that same adapter object.
   */
  public static Provider<YPayActivityViewModel.Factory> create(
      YPayActivityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new YPayActivityViewModel_Factory_Impl(delegateFactory));
  }
}
