/*
 * Supplies CardBindingEnvironmentValues to the Dagger graph by resolving a Context and handing it
 * to the card binding module's provideCardBindingEnvironmentRepository. Callers obtain the factory
 * through create, and nothing is cached here, so each get looks the Context up again and calls the
 * module again.
 */
package com.yandex.pay.di.cardbinding;

import android.content.Context;

import com.yandex.pay.models.domain.CardBindingEnvironmentValues;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardBindingModule_Companion_ProvideCardBindingEnvironmentRepositoryFactory implements Factory<CardBindingEnvironmentValues> {
  /**
   * Stored unresolved; the Context is only requested when get runs.
   */
  private final Provider<Context> contextProvider;

  public CardBindingModule_Companion_ProvideCardBindingEnvironmentRepositoryFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CardBindingEnvironmentValues get() {
    return provideCardBindingEnvironmentRepository(contextProvider.get());
  }

  public static CardBindingModule_Companion_ProvideCardBindingEnvironmentRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new CardBindingModule_Companion_ProvideCardBindingEnvironmentRepositoryFactory(contextProvider);
  }

  public static CardBindingEnvironmentValues provideCardBindingEnvironmentRepository(
      Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing value fails here rather than at the injection site.
    return Preconditions.checkNotNullFromProvides(CardBindingModule.INSTANCE.provideCardBindingEnvironmentRepository(context));
  }
}
