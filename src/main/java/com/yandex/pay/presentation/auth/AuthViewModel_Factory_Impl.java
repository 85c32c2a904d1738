/*
 * Adapts AuthViewModel_Factory to the AuthViewModel.Factory interface by forwarding the handle
 * from each create call to the delegate's get.
 */
package com.yandex.pay.presentation.auth;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AuthViewModel_Factory_Impl implements AuthViewModel.Factory {
  private final AuthViewModel_Factory delegateFactory;

  AuthViewModel_Factory_Impl(AuthViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AuthViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  /**
   * The constructor is package-private, so this is the entry point. The returned Provider hands
   * back the same adapter every time.
   */
  public static Provider<AuthViewModel.Factory> create(AuthViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AuthViewModel_Factory_Impl(delegateFactory));
  }
}
