/*
 * Produces EncryptCardDataUseCase objects from an Android Context, a CardBindingEncodedKey and
 * coroutine dispatchers, each obtained through a Provider. get pulls all three at call time and
 * delegates to newInstance, which only invokes the use case constructor. Each get therefore
 * returns a new object.
 */
package com.yandex.pay.domain.cardbinding;

import android.content.Context;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.models.domain.CardBindingEncodedKey;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EncryptCardDataUseCase_Factory implements Factory<EncryptCardDataUseCase> {
  /**
   * The Context comes from this provider unchanged. Which Context it is gets decided wherever the
   * provider is bound.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CardBindingEncodedKey> cardBindingEncodedKeyProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public EncryptCardDataUseCase_Factory(Provider<Context> contextProvider,
      Provider<CardBindingEncodedKey> cardBindingEncodedKeyProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.cardBindingEncodedKeyProvider = cardBindingEncodedKeyProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public EncryptCardDataUseCase get() {
    // The providers are read in the order Context, key, dispatchers. A failure in an earlier one
    // leaves the later ones uncalled.
    return newInstance(contextProvider.get(), cardBindingEncodedKeyProvider.get(), coroutineDispatchersProvider.get());
  }

  public static EncryptCardDataUseCase_Factory create(Provider<Context> contextProvider,
      Provider<CardBindingEncodedKey> cardBindingEncodedKeyProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new EncryptCardDataUseCase_Factory(contextProvider, cardBindingEncodedKeyProvider, coroutineDispatchersProvider);
  }

  public static EncryptCardDataUseCase newInstance(Context context,
      CardBindingEncodedKey cardBindingEncodedKey, CoroutineDispatchers coroutineDispatchers) {
    return new EncryptCardDataUseCase(context, cardBindingEncodedKey, coroutineDispatchers);
  }
}
