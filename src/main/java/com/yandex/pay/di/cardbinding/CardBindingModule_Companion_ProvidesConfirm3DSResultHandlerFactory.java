/*
 * Supplies the card binding flow's Confirm3DSResultHandler by resolving a Router and passing it to
 * the card binding module's providesConfirm3DSResultHandler. Nothing is cached in this class, so
 * every get resolves the Router anew and asks the module for a handler again.
 */
package com.yandex.pay.di.cardbinding;

import com.yandex.pay.base.architecture.navigation.Router;
import com.yandex.pay.presentation.confirm3ds.Confirm3DSResultHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardBindingModule_Companion_ProvidesConfirm3DSResultHandlerFactory implements Factory<Confirm3DSResultHandler> {
  private final Provider<Router> routerProvider;

  public CardBindingModule_Companion_ProvidesConfirm3DSResultHandlerFactory(
      Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public Confirm3DSResultHandler get() {
    // The Router is looked up at call time, not when the factory is built.
    return providesConfirm3DSResultHandler(routerProvider.get());
  }

  public static CardBindingModule_Companion_ProvidesConfirm3DSResultHandlerFactory create(
      Provider<Router> routerProvider) {
    return new CardBindingModule_Companion_ProvidesConfirm3DSResultHandlerFactory(routerProvider);
  }

  public static Confirm3DSResultHandler providesConfirm3DSResultHandler(Router router) {
    // A null handler from the module raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(CardBindingModule.INSTANCE.providesConfirm3DSResultHandler(router));
  }
}
