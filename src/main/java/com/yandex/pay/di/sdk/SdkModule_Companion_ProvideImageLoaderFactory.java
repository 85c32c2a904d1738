/*
 * Dagger factory for the ImageLoader binding. get reads a Context from the provider and calls
 * SdkModule.Companion.provideImageLoader again on every call, and the static form accepts a
 * Context directly. checkNotNullFromProvides throws if the provider method returns null.
 */
package com.yandex.pay.di.sdk;

import android.content.Context;
import coil.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkModule_Companion_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final Provider<Context> contextProvider;

  public SdkModule_Companion_ProvideImageLoaderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    return provideImageLoader(contextProvider.get());
  }

  public static SdkModule_Companion_ProvideImageLoaderFactory create(Provider<Context> contextProvider) {
    return new SdkModule_Companion_ProvideImageLoaderFactory(contextProvider);
  }

  public static ImageLoader provideImageLoader(Context context) {
    return Preconditions.checkNotNullFromProvides(SdkModule.Companion.provideImageLoader(context));
  }
}
