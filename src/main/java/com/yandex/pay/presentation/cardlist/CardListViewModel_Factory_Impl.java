/*
 * Exposes CardListViewModel_Factory as CardListViewModel.Factory. create receives the handle and
 * passes it straight to the delegate's get, so every call builds a new view model.
 */
package com.yandex.pay.presentation.cardlist;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CardListViewModel_Factory_Impl implements CardListViewModel.Factory {
  private final CardListViewModel_Factory delegateFactory;

  CardListViewModel_Factory_Impl(CardListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CardListViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  /**
   * The returned Provider always yields this one adapter, which wraps the given delegate.
   */
  public static Provider<CardListViewModel.Factory> create(CardListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CardListViewModel_Factory_Impl(delegateFactory));
  }
}
