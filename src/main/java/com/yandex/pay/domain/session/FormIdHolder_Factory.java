/*
 * Builds FormIdHolder from a FormIdGenerator provider. Because that generator itself needs a
 * SessionId, resolving a holder through get() also resolves the session id one level down.
 */
package com.yandex.pay.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormIdHolder_Factory implements Factory<FormIdHolder> {
  private final Provider<FormIdGenerator> formIdGeneratorProvider;

  public FormIdHolder_Factory(Provider<FormIdGenerator> formIdGeneratorProvider) {
    this.formIdGeneratorProvider = formIdGeneratorProvider;
  }

  @Override
  public FormIdHolder get() {
    // A new holder is made on every call. With an unscoped generator provider, each holder also
    // gets its own generator.
    return newInstance(formIdGeneratorProvider.get());
  }

  public static FormIdHolder_Factory create(Provider<FormIdGenerator> formIdGeneratorProvider) {
    return new FormIdHolder_Factory(formIdGeneratorProvider);
  }

  public static FormIdHolder newInstance(FormIdGenerator formIdGenerator) {
    return new FormIdHolder(formIdGenerator);
  }
}
