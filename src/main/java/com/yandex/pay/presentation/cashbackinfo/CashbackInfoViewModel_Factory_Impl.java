/*
 * Adapts CashbackInfoViewModel_Factory to the CashbackInfoViewModel.Factory interface, so callers
 * pass only a SavedStateHandle. The static create wraps one adapter in a Dagger InstanceFactory,
 * whose provider hands back that same adapter on every lookup.
 */
package com.yandex.pay.presentation.cashbackinfo;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CashbackInfoViewModel_Factory_Impl implements CashbackInfoViewModel.Factory {
  private final CashbackInfoViewModel_Factory delegateFactory;

  CashbackInfoViewModel_Factory_Impl(CashbackInfoViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CashbackInfoViewModel create(SavedStateHandle state) {
    return delegateFactory.get(state);
  }

  public static Provider<CashbackInfoViewModel.Factory> create(CashbackInfoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CashbackInfoViewModel_Factory_Impl(delegateFactory));
  }
}
