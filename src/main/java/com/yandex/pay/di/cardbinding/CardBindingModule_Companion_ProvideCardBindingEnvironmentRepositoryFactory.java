package com.yandex.pay.di.cardbinding;

import android.content.Context;

import com.yandex.pay.data.trust.TrustEnvironmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardBindingModule_Companion_ProvideCardBindingEnvironmentRepositoryFactory implements Factory<TrustEnvironmentRepository> {
  private final Provider<Context> contextProvider;

  public CardBindingModule_Companion_ProvideCardBindingEnvironmentRepositoryFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TrustEnvironmentRepository get() {
    return provideCardBindingEnvironmentRepository(contextProvider.get());
  }

  public static CardBindingModule_Companion_ProvideCardBindingEnvironmentRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new CardBindingModule_Companion_ProvideCardBindingEnvironmentRepositoryFactory(contextProvider);
  }

  public static TrustEnvironmentRepository provideCardBindingEnvironmentRepository(
      Context context) {
    return Preconditions.checkNotNullFromProvides(CardBindingModule.Companion.provideCardBindingEnvironmentRepository(context));
  }
}
