/*
 * Lets callers obtain ExternalLinkViewModel through the ExternalLinkViewModel.Factory interface by
 * supplying only a SavedStateHandle. Each create call forwards to the delegate's get, and the
 * static create wraps one adapter in a Dagger InstanceFactory provider.
 */
package com.yandex.pay.presentation.externallink;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ExternalLinkViewModel_Factory_Impl implements ExternalLinkViewModel.Factory {
  private final ExternalLinkViewModel_Factory delegateFactory;

  ExternalLinkViewModel_Factory_Impl(ExternalLinkViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ExternalLinkViewModel create(SavedStateHandle state) {
    return delegateFactory.get(state);
  }

  public static Provider<ExternalLinkViewModel.Factory> create(
      ExternalLinkViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ExternalLinkViewModel_Factory_Impl(delegateFactory));
  }
}
