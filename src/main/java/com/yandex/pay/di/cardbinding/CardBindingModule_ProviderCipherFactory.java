/*
 * Supplies the CardBindingEncodedKey, which needs no inputs, by calling the module's
 * providerCipher on every get(). One shared factory object serves all callers of create().
 */
package com.yandex.pay.di.cardbinding;

import com.yandex.pay.models.domain.CardBindingEncodedKey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardBindingModule_ProviderCipherFactory implements Factory<CardBindingEncodedKey> {
  @Override
  public CardBindingEncodedKey get() {
    return providerCipher();
  }

  public static CardBindingModule_ProviderCipherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardBindingEncodedKey providerCipher() {
    return Preconditions.checkNotNullFromProvides(CardBindingModule.INSTANCE.providerCipher());
  }

  /**
   * The nested holder creates that shared factory lazily on the first create() call, and the JVM
   * makes that class initialization thread-safe.
   */
  private static final class InstanceHolder {
    private static final CardBindingModule_ProviderCipherFactory INSTANCE = new CardBindingModule_ProviderCipherFactory();
  }
}
