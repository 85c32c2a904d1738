/*
 * Builds Confirm3DSViewModel instances from four providers and carries the processor's concrete
 * type as the type parameter, so the view model is typed to that processor. Callers get a factory
 * from create, then call get, which takes one value from each provider and passes them to
 * newInstance. newInstance can also be called on its own with ready values.
 */
package com.yandex.pay.presentation.confirm3ds;

import com.yandex.pay.base.architecture.mvi.components.StoreConfig;
import com.yandex.pay.presentation.payment.FinishPaymentHandler;

import javax.inject.Provider;

/**
 * Holds no state besides the four providers. TConfirm3DSProcessor must extend Confirm3DSProcessor
 * with any type arguments, and that same type flows from the processor provider into the returned
 * view model.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class Confirm3DSViewModel_Factory<TConfirm3DSProcessor extends Confirm3DSProcessor<?, ?>> {
  private final Provider<StoreConfig> storeConfigProvider;

  private final Provider<FinishPaymentHandler> finishPaymentHandlerProvider;

  private final Provider<TConfirm3DSProcessor> confirm3DSProcessorProvider;

  private final Provider<Confirm3DSResultHandler> confirm3DSResultHandlerProvider;

  public Confirm3DSViewModel_Factory(Provider<StoreConfig> storeConfigProvider,
      Provider<FinishPaymentHandler> finishPaymentHandlerProvider,
      Provider<TConfirm3DSProcessor> confirm3DSProcessorProvider,
      Provider<Confirm3DSResultHandler> confirm3DSResultHandlerProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.finishPaymentHandlerProvider = finishPaymentHandlerProvider;
    this.confirm3DSProcessorProvider = confirm3DSProcessorProvider;
    this.confirm3DSResultHandlerProvider = confirm3DSResultHandlerProvider;
  }

  // Each call asks every provider once, in constructor order, so whether the dependencies are
  // fresh or shared depends on how those providers behave.
  public Confirm3DSViewModel<TConfirm3DSProcessor> get() {
    return newInstance(storeConfigProvider.get(), finishPaymentHandlerProvider.get(), confirm3DSProcessorProvider.get(), confirm3DSResultHandlerProvider.get());
  }

  public static <TConfirm3DSProcessor extends Confirm3DSProcessor<?, ?>> Confirm3DSViewModel_Factory<TConfirm3DSProcessor> create(
      Provider<StoreConfig> storeConfigProvider,
      Provider<FinishPaymentHandler> finishPaymentHandlerProvider,
      Provider<TConfirm3DSProcessor> confirm3DSProcessorProvider,
      Provider<Confirm3DSResultHandler> confirm3DSResultHandlerProvider) {
    return new Confirm3DSViewModel_Factory<TConfirm3DSProcessor>(storeConfigProvider, finishPaymentHandlerProvider, confirm3DSProcessorProvider, confirm3DSResultHandlerProvider);
  }

  // Argument order must match the Confirm3DSViewModel constructor. A new dependency there means
  // changing this method, the fields, the constructor, create and get.
  public static <TConfirm3DSProcessor extends Confirm3DSProcessor<?, ?>> Confirm3DSViewModel<TConfirm3DSProcessor> newInstance(
      StoreConfig storeConfig, FinishPaymentHandler finishPaymentHandler,
      TConfirm3DSProcessor confirm3DSProcessor, Confirm3DSResultHandler confirm3DSResultHandler) {
    return new Confirm3DSViewModel<TConfirm3DSProcessor>(storeConfig, finishPaymentHandler, confirm3DSProcessor, confirm3DSResultHandler);
  }
}
