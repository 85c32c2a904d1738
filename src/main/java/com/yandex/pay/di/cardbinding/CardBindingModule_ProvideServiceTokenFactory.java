/*
 * Produces the ServiceToken used in card binding: get() takes a Context from the injected provider
 * and hands it to CardBindingModule.INSTANCE.provideServiceToken. The factory stores only the
 * provider, so each request computes the token anew.
 */
package com.yandex.pay.di.cardbinding;

import android.content.Context;

import com.yandex.pay.models.domain.ServiceToken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardBindingModule_ProvideServiceTokenFactory implements Factory<ServiceToken> {
  private final Provider<Context> contextProvider;

  public CardBindingModule_ProvideServiceTokenFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceToken get() {
    return provideServiceToken(contextProvider.get());
  }

  public static CardBindingModule_ProvideServiceTokenFactory create(
      Provider<Context> contextProvider) {
    return new CardBindingModule_ProvideServiceTokenFactory(contextProvider);
  }

  /**
   * A null token from the module surfaces as a NullPointerException when the value is requested.
   */
  public static ServiceToken provideServiceToken(Context context) {
    return Preconditions.checkNotNullFromProvides(CardBindingModule.INSTANCE.provideServiceToken(context));
  }
}
