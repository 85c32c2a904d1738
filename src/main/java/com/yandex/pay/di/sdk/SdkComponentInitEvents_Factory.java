/*
 * Creates SdkComponentInitEvents by calling its constructor with a MiddlewareBinder drawn from the
 * injected provider. Unlike the module-backed factories, construction goes straight through the
 * constructor, so there is no extra null check on the result.
 */
package com.yandex.pay.di.sdk;

import com.yandex.pay.domain.middleware.MiddlewareBinder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SdkComponentInitEvents_Factory implements Factory<SdkComponentInitEvents> {
  private final Provider<MiddlewareBinder> middlewareBinderProvider;

  public SdkComponentInitEvents_Factory(Provider<MiddlewareBinder> middlewareBinderProvider) {
    this.middlewareBinderProvider = middlewareBinderProvider;
  }

  @Override
  public SdkComponentInitEvents get() {
    return newInstance(middlewareBinderProvider.get());
  }

  public static SdkComponentInitEvents_Factory create(
      Provider<MiddlewareBinder> middlewareBinderProvider) {
    return new SdkComponentInitEvents_Factory(middlewareBinderProvider);
  }

  /**
   * Each call creates a new SdkComponentInitEvents instance.
   */
  public static SdkComponentInitEvents newInstance(MiddlewareBinder middlewareBinder) {
    return new SdkComponentInitEvents(middlewareBinder);
  }
}
