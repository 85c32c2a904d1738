/*
 * Adapts Confirm3DSViewModel_Factory to the Confirm3DSViewModel.Factory interface, so a
 * no-argument create yields a new view model built from the delegate's providers.
 */
package com.yandex.pay.presentation.confirm3ds;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class Confirm3DSViewModel_Factory_Impl<TConfirm3DSProcessor extends Confirm3DSProcessor<?, ?>> implements Confirm3DSViewModel.Factory<TConfirm3DSProcessor> {
  private final Confirm3DSViewModel_Factory<TConfirm3DSProcessor> delegateFactory;

  Confirm3DSViewModel_Factory_Impl(Confirm3DSViewModel_Factory<TConfirm3DSProcessor> delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public Confirm3DSViewModel<TConfirm3DSProcessor> create() {
    return delegateFactory.get();
  }

  // Wraps a single adapter in Dagger's InstanceFactory, so the returned Provider hands out that
  // same adapter every time, while each create on it still builds a new view model.
  public static <TConfirm3DSProcessor extends Confirm3DSProcessor<?, ?>> Provider<Confirm3DSViewModel.Factory<TConfirm3DSProcessor>> create(
      Confirm3DSViewModel_Factory<TConfirm3DSProcessor> delegateFactory) {
    return InstanceFactory.create(new Confirm3DSViewModel_Factory_Impl<TConfirm3DSProcessor>(delegateFactory));
  }
}
