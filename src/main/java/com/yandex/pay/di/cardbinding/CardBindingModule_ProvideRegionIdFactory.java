/*
 * Resolves the RegionId for card binding from an Android Context. The Context is fetched from the
 * provider on each get() call and passed to the CardBindingModule singleton.
 */
package com.yandex.pay.di.cardbinding;

import android.content.Context;

import com.yandex.pay.models.domain.RegionId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardBindingModule_ProvideRegionIdFactory implements Factory<RegionId> {
  private final Provider<Context> contextProvider;

  public CardBindingModule_ProvideRegionIdFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RegionId get() {
    return provideRegionId(contextProvider.get());
  }

  public static CardBindingModule_ProvideRegionIdFactory create(
      Provider<Context> contextProvider) {
    return new CardBindingModule_ProvideRegionIdFactory(contextProvider);
  }

  /**
   * Callers that already hold a Context may call this directly. A null result from the module
   * raises a NullPointerException.
   */
  public static RegionId provideRegionId(Context context) {
    return Preconditions.checkNotNullFromProvides(CardBindingModule.INSTANCE.provideRegionId(context));
  }
}
