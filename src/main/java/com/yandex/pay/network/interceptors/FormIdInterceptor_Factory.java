/*
 * Creates FormIdInterceptor objects for Dagger, each holding the FormIdHolder taken from the
 * injected provider. create builds a new factory per provider rather than sharing one, and get
 * resolves the holder only when asked and passes it to newInstance.
 */
package com.yandex.pay.network.interceptors;

import com.yandex.pay.domain.session.FormIdHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormIdInterceptor_Factory implements Factory<FormIdInterceptor> {
  private final Provider<FormIdHolder> formIdHolderProvider;

  public FormIdInterceptor_Factory(Provider<FormIdHolder> formIdHolderProvider) {
    this.formIdHolderProvider = formIdHolderProvider;
  }

  @Override
  public FormIdInterceptor get() {
    // Whether interceptors share a FormIdHolder depends on what the provider returns, not on this
    // code.
    return newInstance(formIdHolderProvider.get());
  }

  public static FormIdInterceptor_Factory create(Provider<FormIdHolder> formIdHolderProvider) {
    return new FormIdInterceptor_Factory(formIdHolderProvider);
  }

  public static FormIdInterceptor newInstance(FormIdHolder formIdHolder) {
    return new FormIdInterceptor(formIdHolder);
  }
}
